/*
 * Client screen for editing one round's stored title, info lines and task lines. Opening it builds
 * a title field, five info fields and five task fields. It fills them from the config manager's
 * RoundInfo for the round, or gives a default title when none exists. Key, click and tick events
 * go to every field, and Tab moves focus through them in order. Save trims the text, drops blank
 * lines and writes the RoundInfo back before returning to the parent screen; Cancel and Escape
 * return without writing.
 */
package com.pritatix.gui;

import com.pritatix.PritaTixMod;
import com.pritatix.config.RoundInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class EditRoundGui extends GuiScreen {

    /**
     * These counts fix how many fields are built. A stored list longer than five is only partly
     * loaded, and saving replaces the whole list, so entries past the fifth are not kept.
     */
    private static final int MAX_INFO_LINES = 5;
    private static final int MAX_TASK_LINES = 5;
    private static final int FIELD_H = 18;
    private static final int FIELD_W = 340;
    /**
     * Maximum number of characters each field accepts, applied in newField.
     */
    private static final int MAX_LEN = 120;

    private final PritaTixMod mod;
    private final int round;
    private final GuiScreen parent;

    private GuiTextField titleField;
    private final List<GuiTextField> infoFields = new ArrayList<>();
    private final List<GuiTextField> taskFields = new ArrayList<>();

    public EditRoundGui(PritaTixMod mod, int round, GuiScreen parent) {
        this.mod = mod;
        this.round = round;
        this.parent = parent;
    }

    @Override
    public void func_73866_w_() {
        // Fields are centred: with a 340-wide field on a 480-wide screen, cx is 240 and fx is 70.
        int cx = field_146294_l / 2;
        int fx = cx - FIELD_W / 2;
        int y = 30;

        // Re-initialisation (e.g. on resize) must not keep the previous fields
        infoFields.clear();
        taskFields.clear();

        // Field ids are 0 for the title, 10 to 14 for info and 20 to 24 for tasks. The button ids
        // 0 and 1 are what the button handler checks.
        titleField = newField(0, fx, y, FIELD_W);
        y += 32;

        for (int i = 0; i < MAX_INFO_LINES; i++) {
            infoFields.add(newField(10 + i, fx, y + i * 22, FIELD_W));
        }
        // Rows are 22 apart, so the five info fields sit at y 62 to 150 and the task block starts
        // 14 further down, at 62 + 110 + 14 = 186.
        y += MAX_INFO_LINES * 22 + 14;

        for (int i = 0; i < MAX_TASK_LINES; i++) {
            taskFields.add(newField(20 + i, fx, y + i * 22, FIELD_W));
        }
        y += MAX_TASK_LINES * 22 + 14;

        field_146292_n.add(new GuiButton(0, cx - 155, y, 150, 20, "Save"));
        field_146292_n.add(new GuiButton(1, cx + 5, y, 150, 20, "Cancel"));

        // Each init refills the fields from stored data, so text that was typed but not saved is
        // replaced whenever this runs again.
        RoundInfo info = mod.getConfigManager().getRoundInfo(round);
        if (info != null) {
            titleField.func_146180_a(info.title != null ? info.title : "");
            populateFields(infoFields, info.info);
            populateFields(taskFields, info.tasks);
        } else {
            // With no stored info the title defaults to text like "Round 7" and the other fields
            // stay empty.
            titleField.func_146180_a("Round " + round);
        }
    }

    private GuiTextField newField(int id, int x, int y, int w) {
        GuiTextField f = new GuiTextField(id, field_146289_q, x, y, w, FIELD_H);
        f.func_146203_f(MAX_LEN);
        f.func_146184_c(true);
        return f;
    }

    private void populateFields(List<GuiTextField> fields, List<String> data) {
        for (int i = 0; i < fields.size(); i++) {
            // Fields past the end of the list, or all fields when the list is null, are set to
            // empty, so no old text remains.
            fields.get(i).func_146180_a(data != null && i < data.size() ? data.get(i) : "");
        }
    }

    @Override
    public void func_73863_a(int mx, int my, float pt) {
        func_146276_q_();
        // The y stepping repeats the layout from init so each label sits 10 pixels above its
        // block. The gap after the info rows is 10 here, which puts the task label at 172, between
        // the last info row and the first task row at 186.
        int cx = field_146294_l / 2;
        int fx = cx - FIELD_W / 2;
        int y = 30;

        func_73732_a(field_146289_q, "§6Editing Round §e" + round, cx, 8, 0xFFFFFF);
        func_73731_b(field_146289_q, "§7Title:", fx, y - 10, 0xFFFFFF);
        titleField.func_146194_f();
        y += 32;

        func_73731_b(field_146289_q, "§7Info lines (leave blank to skip):", fx, y - 10, 0xFFFFFF);
        for (GuiTextField f : infoFields) { f.func_146194_f(); y += 22; }
        y += 10;

        func_73731_b(field_146289_q, "§7Task lines (shown with ► prefix):", fx, y - 10, 0xFFFFFF);
        for (GuiTextField f : taskFields) { f.func_146194_f(); y += 22; }

        // The parent draws the Save and Cancel buttons over the background drawn above.
        super.func_73863_a(mx, my, pt);
    }

    @Override
    protected void func_73869_a(char ch, int key) throws IOException {
        // Tab and Escape are handled here and never reach the fields. Escape returns to the parent
        // without saving.
        if (key == Keyboard.KEY_TAB) { cycleFocus(); return; }
        if (key == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(parent);
            return;
        }
        // Every key goes to all eleven fields, but a text field ignores typing unless it is
        // focused, so only the focused field changes.
        titleField.func_146201_a(ch, key);
        for (GuiTextField f : infoFields) f.func_146201_a(ch, key);
        for (GuiTextField f : taskFields) f.func_146201_a(ch, key);
    }

    @Override
    protected void func_73864_a(int mx, int my, int btn) throws IOException {
        super.func_73864_a(mx, my, btn);
        // Each field sets its own focus from the click position, so clicking one field unfocuses
        // the others.
        titleField.func_146192_a(mx, my, btn);
        for (GuiTextField f : infoFields) f.func_146192_a(mx, my, btn);
        for (GuiTextField f : taskFields) f.func_146192_a(mx, my, btn);
    }

    @Override
    public void func_73876_c() {
        // Ticking every field moves its cursor blink forward.
        titleField.func_146178_a();
        for (GuiTextField f : infoFields) f.func_146178_a();
        for (GuiTextField f : taskFields) f.func_146178_a();
    }

    @Override
    protected void func_146284_a(GuiButton btn) throws IOException {
        // Save writes the data before switching screens; Cancel (id 1) only switches.
        if (btn.field_146127_k == 0) {
            save();
            field_146297_k.func_147108_a(parent);
        } else if (btn.field_146127_k == 1) {
            field_146297_k.func_147108_a(parent);
        }
    }

    private void save() {
        // An existing RoundInfo is edited in place and passed back. A new one is created only for
        // a round with no stored info.
        RoundInfo info = mod.getConfigManager().getRoundInfo(round);
        if (info == null) info = new RoundInfo();

        // The title is trimmed but kept even when empty; the HUD then shows "Round N / 105" in its
        // place.
        info.title = titleField.func_146179_b().trim();
        info.info = collectNonEmpty(infoFields);
        info.tasks = collectNonEmpty(taskFields);

        mod.getConfigManager().setRoundInfo(round, info);
    }

    /**
     * Returns the trimmed, non-blank texts in field order and closes the gaps: fields "a", "", " b
     * " give ["a", "b"].
     */
    private List<String> collectNonEmpty(List<GuiTextField> fields) {
        List<String> result = new ArrayList<>();
        for (GuiTextField f : fields) {
            String t = f.func_146179_b().trim();
            if (!t.isEmpty()) result.add(t);
        }
        return result;
    }

    private void cycleFocus() {
        List<GuiTextField> all = new ArrayList<>();
        all.add(titleField);
        all.addAll(infoFields);
        all.addAll(taskFields);
        // Focus order is title, then info, then tasks, 11 fields in all. With nothing focused,
        // focused stays -1 and next is 0, the title. From the last task field, index 10, next
        // wraps to (10 + 1) % 11 = 0.
        int focused = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).func_146206_l()) { focused = i; break; }
        }
        if (focused >= 0) all.get(focused).func_146195_b(false);
        int next = (focused + 1) % all.size();
        all.get(next).func_146195_b(true);
    }

    @Override
    public boolean func_73868_f() { return false; }
}
