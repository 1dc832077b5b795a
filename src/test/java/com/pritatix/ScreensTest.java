/*
 * Drives the round list, the round editor and the display settings screen with clicks, keys and
 * typing at fixed pixel positions. It then checks the printed [screen] and [draw] lines and the
 * saved files. Before each test, closeScreen drops any open screen, restores 854 x 480, binds the
 * open key to O and disconnects so the round is 0.
 */
package com.pritatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pritatix.config.ConfigManager;
import com.pritatix.config.ModConfig;
import com.pritatix.config.RoundInfo;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

/** Screens are 854 x 480: the list's rows start at y 36, 22 px apart; see each screen for its layout. */
public class ScreensTest extends ModHarness {

    @Before
    public void closeScreen() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        // The screen is cleared directly rather than through the game, so no [screen] line is
        // printed.
        mc.field_71462_r = null;
        mc.field_71443_c = 854;
        mc.field_71440_d = 480;
        run("bind key.pritatix.openConfig O", "disconnect");
    }

    /**
     * This is a fresh manager read from disk, so assertions see what was written rather than what
     * the mod holds in memory.
     */
    private static ConfigManager savedFiles() {
        ConfigManager saved = new ConfigManager(configDir());
        saved.load();
        return saved;
    }

    /** Opens the round list at round 1 and clicks the row of this round. */
    private static String openEditor(int round) throws Exception {
        // Each row is clicked 5 px into its 22 px band, so round 3 gives 41 + 2 × 22 = 85.
        return run("press O", "click 300 " + (41 + (round - 1) * 22));
    }

    private static String openSettings() throws Exception {
        return run("press O", "click 250 460");
    }

    /** Clicks the settings field at this y, clears it and types the value. */
    private static void edit(int y, String value) throws Exception {
        run("click 400 " + (y + 5));
        // 32 backspaces clear a value of up to 32 characters.
        for (int i = 0; i < 32; i++) run("press BACK");
        run("type " + value);
    }

    @Test
    public void roundListOpensByKeyScrollsAndOpensTheEditor() throws Exception {
        run("chat Round 20");
        String shown = run("press O", "draw");
        assertTrue(shown, shown.contains("[screen] ConfigGui") && shown.contains("[draw] 272 41 FFFFFF §a►§e20§r - (no title)"));
        // One notch down moves the first row from round 20 to 23, so the list shows 13 rows.
        shown = run("wheel -1", "draw");
        assertTrue(shown, shown.contains("Rounds 23–35 / 105"));
        // y 85 is the third row, which is round 25.
        shown = run("click 300 85", "draw");
        assertTrue(shown, shown.contains("[screen] EditRoundGui") && shown.contains("§6Editing Round §e25"));
        // At 427 x 240 the buttons lie over the rows: Done closes the list and opens no editor.
        closeScreen();
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71443_c = 427;
        mc.field_71440_d = 240;
        shown = run("press O", "click 200 220");
        assertTrue(shown, shown.endsWith("[screen] closed\n"));
    }

    @Test
    public void editorSaveWritesRoundsJson() throws Exception {
        openEditor(3);
        // The title field starts as Round 3. "type  Boss" keeps the space after the command word,
        // giving Round 3 Boss. One TAB reaches the first info field, and five more reach the task
        // field.
        run("click 300 35", "type  Boss", "press TAB", "type Dogs");
        for (int i = 0; i < 5; i++) run("press TAB");
        // The click at 300 315 saves, and empty info and task fields are not stored.
        String shown = run("type Buy", "click 300 315");
        assertTrue(shown, shown.contains("[screen] ConfigGui"));
        RoundInfo saved = savedFiles().getRoundInfo(3);
        assertEquals("Round 3 Boss", saved.title);
        assertEquals(Arrays.asList("Dogs"), saved.info);
        assertEquals(Arrays.asList("Buy"), saved.tasks);
    }

    @Test
    public void tabCyclesFocusAndWrapsToTheTitle() throws Exception {
        openEditor(6);
        for (int i = 0; i < 12; i++) run("press TAB");
        String shown = run("type !", "draw");
        // After twelve TABs, the typed ! lands at the end of the title, which is drawn with the
        // cursor.
        assertTrue(shown, shown.contains("[draw] 261 35 E0E0E0 Round 6!_"));
    }

    @Test
    public void settingsSaveAndCloseWritesConfigJsonAndTogglesFlip() throws Exception {
        assertTrue(openSettings().contains("[screen] DisplaySettingsGui"));
        edit(36, "2.5");
        edit(180, "00FF00");
        // Clicks at x 300 and 500 on y 215 flip Enabled and AutoScale.
        String shown = run("click 300 215", "click 500 215", "draw");
        assertTrue(shown, shown.contains("Enabled: §cOFF") && shown.contains("AutoScale: §cOFF"));
        assertTrue(run("click 300 240").contains("[screen] ConfigGui"));
        ModConfig saved = savedFiles().getConfig();
        assertEquals(2.5F, saved.scale, 0);
        assertEquals("00FF00", saved.taskColor);
        assertFalse(saved.enabled || saved.autoScale);
    }

    @Test
    public void settingsRejectABadScaleIntegerOrColourAndStayOpen() throws Exception {
        String before = configFile("config.json");
        openSettings();
        String[][] cases = {
            {"36", "11", "Scale must be a positive number (e.g. 1.0)"},
            {"36", "1", null}, {"60", "2x", "Max Width must be an integer"},
            {"60", "200", null}, {"132", "ZZ", "Colours must be hex (e.g. FF0000)"},
        };
        for (String[] c : cases) {
            edit(Integer.parseInt(c[0]), c[1]);
            if (c[2] == null) continue;
            String shown = run("click 300 240", "draw");
            assertFalse(shown, shown.contains("[screen]"));
            // Errors are drawn at y 432 in FF5555, and the screen stays open.
            assertTrue(shown, shown.contains(" 432 FF5555 §c" + c[2]));
        }
        assertEquals(before, configFile("config.json"));
    }

    @Test
    public void escapeAndCancelLeaveWithoutSaving() throws Exception {
        float scale = mod.getConfigManager().getConfig().scale;
        openEditor(5);
        // Escape in the editor returns to the round list without storing the title.
        assertTrue(run("click 300 35", "type X", "press ESCAPE").contains("[screen] ConfigGui"));
        assertNull(mod.getConfigManager().getRoundInfo(5));
        run("click 250 460");
        edit(36, "3");
        // Clicking 500 240 cancels the settings screen, whereas 300 240 saves.
        assertTrue(run("click 500 240").contains("[screen] ConfigGui"));
        assertEquals(scale, mod.getConfigManager().getConfig().scale, 0);
    }
}
