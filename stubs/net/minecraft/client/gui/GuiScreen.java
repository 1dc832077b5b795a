// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;

    /** Called on opening: sets the game, font and size, clears the buttons, then initialises. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mx, int my, float partialTicks) {
        for (GuiButton button : field_146292_n) button.func_146112_a(field_146297_k, mx, my);
    }

    /** A left click on a button performs its action. */
    protected void func_73864_a(int mx, int my, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : field_146292_n) {
            if (button.func_146116_c(field_146297_k, mx, my)) {
                func_146284_a(button);
                return;
            }
        }
    }

    /** The launcher delivers clicks itself; the wheel is read by the screens that use it. */
    public void func_146274_d() throws IOException {}

    protected void func_146284_a(GuiButton button) throws IOException {}

    /** Escape closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
    }

    public void func_73876_c() {}

    public boolean func_73868_f() { return true; }

    /** The dark background is not drawn: the stand-in shows text only. */
    public void func_146276_q_() {}
}
