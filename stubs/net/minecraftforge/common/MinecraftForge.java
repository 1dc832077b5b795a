// Stand-in for Forge 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus();
}
