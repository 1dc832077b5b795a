// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.entity;

import net.minecraft.util.IChatComponent;

public class EntityPlayerSP {

    /** Shows a chat line to the player: the launcher prints it. */
    public void func_145747_a(IChatComponent message) {
        System.out.println("[chat] " + message.func_150260_c());
    }
}
