// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.gui;

public class Gui {

    public void func_73732_a(FontRenderer fr, String text, int x, int y, int color) {
        fr.func_175063_a(text, x - fr.func_78256_a(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer fr, String text, int x, int y, int color) {
        fr.func_175063_a(text, x, y, color);
    }

    /** Filled rectangles are not drawn: the stand-in shows text only. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
}
