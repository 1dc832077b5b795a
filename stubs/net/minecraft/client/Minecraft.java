// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** Opens a screen at GUI scale 1; null closes the open one. */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, field_71443_c, field_71440_d);
        System.out.println("[screen] " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
    }
}
