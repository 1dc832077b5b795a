// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.util;

public interface IChatComponent {

    String func_150260_c();
}
