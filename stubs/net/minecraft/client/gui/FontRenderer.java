// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

/** Measures text at 6 px a visible character and prints what it draws instead of rendering it. */
public class FontRenderer {

    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') i++;
            else width += 6;
        }
        return width;
    }

    /** Prints the position after the GL scale, the colour and the text. */
    public int func_175063_a(String text, float x, float y, int color) {
        System.out.printf("[draw] %d %d %06X %s%n", Math.round(x * GlStateManager.scaleX()),
                Math.round(y * GlStateManager.scaleY()), color, text);
        return (int) x + func_78256_a(text);
    }
}
