// Stand-in for Forge 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT
}
