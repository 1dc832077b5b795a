/*
 * Checks the overlay through the harness's draw command by comparing the printed [draw] lines.
 * Tests share the mod's live ModConfig, so defaults resets scale, enabled and showRoundNumber
 * before each test. store puts notes for a round into the manager, and a chat line then makes that
 * round current.
 */
package com.pritatix;

import static org.junit.Assert.assertEquals;

import com.pritatix.config.ModConfig;
import com.pritatix.config.RoundInfo;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class HudTest extends ModHarness {

    private static ModConfig config() { return mod.getConfigManager().getConfig(); }

    @Before
    public void defaults() {
        config().scale = 1.0F;
        config().enabled = true;
        config().showRoundNumber = true;
    }

    private static void store(int round, String title, String info, String task) {
        RoundInfo notes = new RoundInfo();
        notes.title = title;
        // The trailing empty info line draws nothing and takes no space, so the task follows Dogs
        // at y 27.
        notes.info = Arrays.asList(info, "");
        notes.tasks = Arrays.asList(task);
        mod.getConfigManager().setRoundInfo(round, notes);
    }

    @Test
    public void drawsTheRoundsLinesRightAlignedInTheirColours() throws Exception {
        // With a title set, the first line is the title, not the round number. Boss is 4 × 6 = 24
        // px, so its x is 854 − 5 − 24 = 825. ► Buy is 30 px wide, which gives 819.
        config().titleColor = "123456";
        store(7, "Boss", "Dogs", "Buy");
        run("chat Round 7");
        // The screen is 854 wide, the offsets are 5, each character is 6 px, lines are 11 apart.
        assertEquals("[draw] 825 5 123456 Boss\n[draw] 825 16 FFFFFF Dogs\n[draw] 819 27 55FF55 ► Buy\n",
                run("draw"));
    }

    @Test
    public void autoScaleShrinksALineWiderThanMaxWidth() throws Exception {
        config().scale = 1.5F;
        store(8, "", new String(new char[50]).replace('\0', 'x'), "");
        run("chat Round 8");
        // The 300 px line is over the 200 px maximum, so scale 1.5 shrinks to 1.0.
        String[] lines = run("draw").split("\n");
        // Round 8 / 105 is 13 × 6 = 78 px wide, so it sits at 854 − 5 − 78 = 771. The 300 px line
        // sits at 854 − 5 − 300 = 549, which shows that the final scale is 1.0.
        assertEquals("[draw] 771 5 FFAA00 Round 8 / 105", lines[0]);
        assertEquals("[draw] 549 16 FFFFFF " + new String(new char[50]).replace('\0', 'x'), lines[1]);
    }

    @Test
    public void drawsNothingWhenDisabledAtRoundZeroOrWithoutNotesAndRoundNumber() throws Exception {
        // Round 9 has no stored notes, so only its number line is drawn.
        run("chat Round 9");
        assertEquals("[draw] 771 5 FFAA00 Round 9 / 105\n", run("draw"));
        config().showRoundNumber = false;
        assertEquals("", run("draw"));
        config().showRoundNumber = true;
        config().enabled = false;
        assertEquals("", run("draw"));
        config().enabled = true;
        run("disconnect");
        assertEquals("", run("draw"));
    }
}
