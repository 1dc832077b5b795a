// Stand-in for Forge 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

    /** Adds the binding to the Controls list, where it can be bound and pressed. */
    public static void registerKeyBinding(KeyBinding key) { KeyBinding.CONTROLS.add(key); }
}
