/*
 * Scrollable selector over rounds 1 to 105 that shows 13 rows at a time, each with the round's
 * title and its combined count of info and task lines from ConfigManager. On opening it scrolls so
 * the current round is the top row where possible, and that row is drawn in green. A left click on
 * a row opens EditRoundGui for that round with this screen passed along; the two bottom buttons
 * open DisplaySettingsGui or close the screen. The wheel moves three rows per event, and every
 * change to the scroll offset passes through clampScroll.
 */
package com.pritatix.gui;

import com.pritatix.PritaTixMod;
import com.pritatix.config.RoundInfo;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;

/**
 * Main round-selector screen.
 * Shows 105 rounds as a scrollable list; click one to go to EditRoundGui.
 */
@SideOnly(Side.CLIENT)
public class ConfigGui extends GuiScreen {

    /**
     * Row pitch in pixels; each row's background stops one pixel short, leaving a gap.
     */
    private static final int ENTRY_H  = 22;
    /**
     * Rows drawn at once; with 105 rounds the largest scroll offset is 105 - 13 = 92.
     */
    private static final int VISIBLE  = 13;
    private static final int LIST_W   = 320;

    private final PritaTixMod mod;
    private int scrollOffset = 0;

    public ConfigGui(PritaTixMod mod) {
        this.mod = mod;
    }

    @Override
    public void func_73866_w_() {
        // Scroll so current round is visible on open
        int cur = mod.getCurrentRound();
        // E.g. current round 50 sets offset 49, making it the first row; round 100 clamps to 92,
        // showing rounds 93 to 105.
        if (cur > 0) scrollOffset = clampScroll(cur - 1);

        // Buttons sit 28 pixels above the bottom edge.
        int bY = field_146295_m - 28;
        field_146292_n.add(new GuiButton(100, field_146294_l / 2 - 205, bY, 130, 20, "Display Settings"));
        field_146292_n.add(new GuiButton(101, field_146294_l / 2 - 65,  bY, 130, 20, "Done"));
    }

    @Override
    public void func_73863_a(int mx, int my, float pt) {
        func_146276_q_();

        func_73732_a(field_146289_q, "§6Zombies Info §r- Round Editor", field_146294_l / 2, 8, 0xFFFFFF);
        func_73731_b (field_146289_q, "Click a round to edit  |  Scroll to navigate",
                10, 22, 0xAAAAAA);

        int listX = field_146294_l / 2 - LIST_W / 2;
        int listY = 36;

        for (int i = 0; i < VISIBLE; i++) {
            // Rows are 1-based: row i shows round i + scrollOffset + 1.
            int round = i + scrollOffset + 1;
            if (round > 105) break;

            int y = listY + i * ENTRY_H;
            boolean hover    = mx >= listX && mx < listX + LIST_W && my >= y && my < y + ENTRY_H - 1;
            boolean isCurrent = round == mod.getCurrentRound();

            // Entry background
            int bg = isCurrent ? 0xBB004400 : hover ? 0x88444444 : 0x88111111;
            // The current round stays green even under the mouse; otherwise hovering lightens the
            // row.
            func_73734_a(listX, y, listX + LIST_W, y + ENTRY_H - 1, bg);

            // Round label
            RoundInfo info = mod.getConfigManager().getRoundInfo(round);
            // A missing entry, a null title and an empty title all show as "(no title)".
            String title   = (info != null && info.title != null && !info.title.isEmpty())
                    ? info.title : "(no title)";
            int    items   = 0;
            // Lists set to null in the JSON count as zero rather than throwing.
            if (info != null) {
                if (info.info  != null) items += info.info.size();
                if (info.tasks != null) items += info.tasks.size();
            }

            String roundLabel = "§e" + round + "§r";
            if (isCurrent) roundLabel = "§a►§e" + round + "§r";

            func_73731_b(field_146289_q,
                    roundLabel + " - " + title, listX + 5, y + 5, 0xFFFFFF);
            // Right-aligned 6 pixels from the row's edge, with the width measured on the plural
            // form of the count.
            func_73731_b(field_146289_q,
                    items + " item" + (items != 1 ? "s" : ""),
                    listX + LIST_W - field_146289_q.func_78256_a(items + " items") - 6, y + 5, 0x888888);
        }

        // Pagination hint
        func_73731_b(field_146289_q,
                "Rounds " + (scrollOffset + 1) + "–" + Math.min(scrollOffset + VISIBLE, 105) + " / 105",
                listX, listY + VISIBLE * ENTRY_H + 2, 0x666666);

        // Called after the list so the buttons are drawn over it.
        super.func_73863_a(mx, my, pt);
    }

    @Override
    protected void func_73864_a(int mx, int my, int btn) throws IOException {
        // super runs first so button clicks are handled; a button that left this screen ends the
        // click. List rows react only to the left button.
        super.func_73864_a(mx, my, btn);
        if (field_146297_k.field_71462_r != this) return;
        int listX = field_146294_l / 2 - LIST_W / 2;
        int listY = 36;
        if (btn != 0) return;
        if (mx < listX || mx >= listX + LIST_W) return;

        int rel = my - listY;
        // Clicks above the first row are ignored; integer division maps a row, e.g. rel 45 gives
        // 45 / 22 = index 2, the third row.
        if (rel < 0) return;
        int idx   = rel / ENTRY_H;
        int round = idx + scrollOffset + 1;
        // Also rejects the pagination line below the list and anything past round 105.
        if (idx >= VISIBLE || round < 1 || round > 105) return;

        field_146297_k.func_147108_a(new EditRoundGui(mod, round, this));
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        // Each event moves three rows against the sign of the wheel value, whatever its size; e.g.
        // a positive value lowers the offset by 3, scrolling toward round 1.
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) scrollOffset = clampScroll(scrollOffset - Integer.signum(wheel) * 3);
    }

    @Override
    protected void func_146284_a(GuiButton btn) throws IOException {
        if (btn.field_146127_k == 100) {
            field_146297_k.func_147108_a(new DisplaySettingsGui(mod, this));
        } else if (btn.field_146127_k == 101) {
            field_146297_k.func_147108_a(null);
        }
    }

    /**
     * Keeps the offset within 0 to 92, so the last page still fills all 13 rows.
     */
    private int clampScroll(int v) { return Math.max(0, Math.min(v, 105 - VISIBLE)); }

    @Override public boolean func_73868_f() { return false; }
}
