// Stand-in for Forge 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {

    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) { this.type = type; }

    public enum ElementType { ALL, TEXT }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type) { super(type); }
    }
}
