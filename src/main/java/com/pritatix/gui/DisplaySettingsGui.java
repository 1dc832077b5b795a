/*
 * Form for editing the overlay settings held in the shared ModConfig: seven text fields filled
 * from the config, two toggle buttons, and Save or Cancel buttons that return to the parent
 * screen. Toggles change the config object at once, while text values reach it only through
 * applySettings, which checks them all first and stores nothing if any is invalid. Save writes
 * both files through ConfigManager.save() and leaves only when validation passes; otherwise the
 * error text stays on screen. Each field is drawn, fed keys, clicks and ticks by hand, so a new
 * field must be added to every one of those methods.
 */
package com.pritatix.gui;

import com.pritatix.PritaTixMod;
import com.pritatix.config.ModConfig;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class DisplaySettingsGui extends GuiScreen {

    private final PritaTixMod mod;
    private final GuiScreen      parent;

    private GuiTextField scaleField;
    private GuiTextField maxWidthField;
    private GuiTextField xOffsetField;
    private GuiTextField yOffsetField;
    private GuiTextField titleColorField;
    private GuiTextField infoColorField;
    private GuiTextField taskColorField;

    /**
     * Empty means no error; set by applySettings at the first failing field and cleared once all
     * pass.
     */
    private String errorMsg = "";

    public DisplaySettingsGui(PritaTixMod mod, GuiScreen parent) {
        this.mod    = mod;
        this.parent = parent;
    }

    @Override
    public void func_73866_w_() {
        // Fields are filled from the current config, so text typed earlier but never saved is not
        // shown again.
        ModConfig cfg = mod.getConfigManager().getConfig();
        int cx = field_146294_l / 2;
        // The drawing method repeats these numbers for its labels: fields 180 wide and centred,
        // starting at y 36, 24 pixels apart.
        int fw = 180;
        int fx = cx - fw / 2;
        int y  = 36;
        int gap = 24;

        scaleField      = field(fx, y, fw, String.valueOf(cfg.scale));       y += gap;
        maxWidthField   = field(fx, y, fw, String.valueOf(cfg.maxWidth));    y += gap;
        xOffsetField    = field(fx, y, fw, String.valueOf(cfg.xOffset));     y += gap;
        yOffsetField    = field(fx, y, fw, String.valueOf(cfg.yOffset));     y += gap;
        titleColorField = field(fx, y, fw, cfg.titleColor);                  y += gap;
        infoColorField  = field(fx, y, fw, cfg.infoColor);                   y += gap;
        // An extra 6 pixels separate the toggles from the last field; with the defaults they sit
        // at 36 + 7 × 24 + 6 = 210.
        taskColorField  = field(fx, y, fw, cfg.taskColor);                   y += gap + 6;

        field_146292_n.add(new GuiButton(10, cx - 155, y, 150, 20,
                "Enabled: " + (cfg.enabled ? "§aON" : "§cOFF")));
        field_146292_n.add(new GuiButton(11, cx + 5, y, 150, 20,
                "AutoScale: " + (cfg.autoScale ? "§aON" : "§cOFF")));
        // Save and Cancel go one row lower, at 236 with the defaults.
        y += 26;

        field_146292_n.add(new GuiButton(0, cx - 155, y, 150, 20, "Save & Close"));
        field_146292_n.add(new GuiButton(1, cx + 5,   y, 150, 20, "Cancel"));
    }

    private GuiTextField field(int x, int y, int w, String value) {
        // Every field gets id 0; a height of 18 fits within the 24-pixel row spacing.
        GuiTextField f = new GuiTextField(0, field_146289_q, x, y, w, 18);
        f.func_146203_f(32);
        f.func_146180_a(value);
        return f;
    }

    @Override
    public void func_73863_a(int mx, int my, float pt) {
        func_146276_q_();
        int cx      = field_146294_l / 2;
        // The left edge is measured from the title colour label so that it ends 4 pixels left of
        // the field column at cx - 90; the other labels start at the same x.
        int labelX  = cx - 90 - field_146289_q.func_78256_a("Title Colour (hex):") - 4;
        int y       = 36;
        int gap     = 24;

        func_73732_a(field_146289_q, "§6Display Settings", cx, 8, 0xFFFFFF);

        String[] labels = {
            "Scale:", "Max Width (px):", "X Offset (px):", "Y Offset (px):",
            "Title Colour (hex):", "Info Colour (hex):", "Task Colour (hex):"
        };
        // Label order must match the order in which the fields are created, one label per 24-pixel
        // row.
        for (String lbl : labels) { func_73731_b(field_146289_q, lbl, labelX, y + 4, 0xCCCCCC); y += gap; }

        scaleField.func_146194_f();
        maxWidthField.func_146194_f();
        xOffsetField.func_146194_f();
        yOffsetField.func_146194_f();
        titleColorField.func_146194_f();
        infoColorField.func_146194_f();
        taskColorField.func_146194_f();

        if (!errorMsg.isEmpty()) {
            // Drawn 48 pixels above the bottom edge.
            func_73732_a(field_146289_q, "§c" + errorMsg, cx, field_146295_m - 48, 0xFF5555);
        }

        super.func_73863_a(mx, my, pt);
    }

    @Override
    protected void func_146284_a(GuiButton btn) throws IOException {
        ModConfig cfg = mod.getConfigManager().getConfig();
        if (btn.field_146127_k == 10) {
            // Toggles change the in-memory config without saving it; Cancel and Escape do not undo
            // them.
            cfg.enabled = !cfg.enabled;
            btn.field_146126_j = "Enabled: " + (cfg.enabled ? "§aON" : "§cOFF");
        } else if (btn.field_146127_k == 11) {
            cfg.autoScale = !cfg.autoScale;
            btn.field_146126_j = "AutoScale: " + (cfg.autoScale ? "§aON" : "§cOFF");
        } else if (btn.field_146127_k == 0) {
            // Saves both files, not only config.json; if validation fails, the screen stays open
            // showing the message.
            if (applySettings()) { mod.getConfigManager().save(); field_146297_k.func_147108_a(parent); }
        } else if (btn.field_146127_k == 1) {
            field_146297_k.func_147108_a(parent);
        }
    }

    private boolean applySettings() {
        ModConfig cfg = mod.getConfigManager().getConfig();
        float s;
        int maxWidth, xOffset, yOffset;
        try {
            s = Float.parseFloat(scaleField.func_146179_b().trim());
            // Only values above 0 and up to 10 pass; e.g. 0, -1 and 10.5 fail with the same
            // message as text that is not a number.
            if (s <= 0 || s > 10) throw new NumberFormatException("scale out of range");
        } catch (NumberFormatException e) { errorMsg = "Scale must be a positive number (e.g. 1.0)"; return false; }

        // No range check on width or offsets, so negative numbers are accepted.
        try { maxWidth  = Integer.parseInt(maxWidthField.func_146179_b().trim()); }
        catch (NumberFormatException e) { errorMsg = "Max Width must be an integer"; return false; }

        try { xOffset   = Integer.parseInt(xOffsetField.func_146179_b().trim());  }
        catch (NumberFormatException e) { errorMsg = "X Offset must be an integer";  return false; }

        try { yOffset   = Integer.parseInt(yOffsetField.func_146179_b().trim());  }
        catch (NumberFormatException e) { errorMsg = "Y Offset must be an integer";  return false; }

        String[] hexFields = { titleColorField.func_146179_b().trim(),
                               infoColorField.func_146179_b().trim(),
                               taskColorField.func_146179_b().trim() };
        // Every field is checked before any is assigned, so one bad value leaves the config
        // unchanged.
        for (String hex : hexFields) {
            // Only checks that the text parses as hex; an empty field fails, while a short value
            // such as "F" passes.
            try { Long.parseLong(hex, 16); }
            catch (NumberFormatException e) { errorMsg = "Colours must be hex (e.g. FF0000)"; return false; }
        }
        cfg.scale      = s;
        cfg.maxWidth   = maxWidth;
        cfg.xOffset    = xOffset;
        cfg.yOffset    = yOffset;
        // The trimmed text is stored as typed; ModConfig's getters do the conversion to int.
        cfg.titleColor = hexFields[0];
        cfg.infoColor  = hexFields[1];
        cfg.taskColor  = hexFields[2];

        errorMsg = "";
        return true;
    }

    @Override
    protected void func_73869_a(char ch, int key) throws IOException {
        // Escape returns to the parent without applying any text changes.
        if (key == Keyboard.KEY_ESCAPE) { field_146297_k.func_147108_a(parent); return; }
        // Every field receives the key, and each one acts on it only while focused.
        scaleField.func_146201_a(ch, key);
        maxWidthField.func_146201_a(ch, key);
        xOffsetField.func_146201_a(ch, key);
        yOffsetField.func_146201_a(ch, key);
        titleColorField.func_146201_a(ch, key);
        infoColorField.func_146201_a(ch, key);
        taskColorField.func_146201_a(ch, key);
    }

    @Override
    protected void func_73864_a(int mx, int my, int btn) throws IOException {
        // Buttons are handled first, then each field works out from the click position whether it
        // gains or loses focus.
        super.func_73864_a(mx, my, btn);
        scaleField.func_146192_a(mx, my, btn);
        maxWidthField.func_146192_a(mx, my, btn);
        xOffsetField.func_146192_a(mx, my, btn);
        yOffsetField.func_146192_a(mx, my, btn);
        titleColorField.func_146192_a(mx, my, btn);
        infoColorField.func_146192_a(mx, my, btn);
        taskColorField.func_146192_a(mx, my, btn);
    }

    @Override
    public void func_73876_c() {
        scaleField.func_146178_a();
        maxWidthField.func_146178_a();
        xOffsetField.func_146178_a();
        yOffsetField.func_146178_a();
        titleColorField.func_146178_a();
        infoColorField.func_146178_a();
        taskColorField.func_146178_a();
    }

    @Override public boolean func_73868_f() { return false; }
}
