// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/** A one-line text box with its cursor at the end of the text. */
public class GuiTextField extends Gui {

    private final FontRenderer fontRenderer;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private boolean enabled = true;

    public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int max) {
        maxLength = max;
        func_146180_a(text);
    }

    public void func_146180_a(String value) {
        text = value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    public String func_146179_b() { return text; }

    /** Draws the text, with the cursor while focused. */
    public void func_146194_f() {
        fontRenderer.func_175063_a(text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2,
                enabled ? 0xE0E0E0 : 0x707070);
    }

    /** Backspace deletes the last character, printable characters are appended up to the maximum. */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == Keyboard.KEY_BACK) {
            if (enabled && !text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar < ' ' || typedChar == '\u00a7' || typedChar == 127) return false;
        if (enabled && text.length() < maxLength) text += typedChar;
        return true;
    }

    /** Focus follows whether the click is inside the box. */
    public void func_146192_a(int mx, int my, int mouseButton) {
        focused = mx >= x && mx < x + width && my >= y && my < y + height;
    }

    /** Advances the cursor blink, which the stand-in does not show. */
    public void func_146178_a() {}

    public void func_146184_c(boolean enabled) { this.enabled = enabled; }

    public boolean func_146206_l() { return focused; }

    public void func_146195_b(boolean focused) { this.focused = focused; }
}
