// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    public int field_146127_k;
    public String field_146126_j;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = label;
    }

    public void func_146112_a(Minecraft mc, int mx, int my) {
        func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, 0xE0E0E0);
    }

    /**
     * Any click inside the box counts here, unlike the game's button, which must also be enabled
     * and visible.
     */
    public boolean func_146116_c(Minecraft mc, int mx, int my) {
        return mx >= field_146128_h && my >= field_146129_i
                && mx < field_146128_h + field_146120_f && my < field_146129_i + field_146121_g;
    }
}
