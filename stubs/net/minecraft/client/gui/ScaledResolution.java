// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** GUI scale 1: the scaled size is the window's. */
public class ScaledResolution {

    private final int scaledWidth;

    public ScaledResolution(Minecraft mc) { this.scaledWidth = mc.field_71443_c; }

    public int func_78326_a() { return scaledWidth; }
}
