/*
 * Checks round detection from chat lines, sidebar lines and the test key, reading
 * mod.getCurrentRound() and the printed chat. The round carries over from command to command, so
 * rejected input shows up as the previous value staying in place.
 */
package com.pritatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RoundDetectionTest extends ModHarness {

    @Test
    public void chatLineSetsTheRound() throws Exception {
        String shown = run("chat Round 5 out of 105");
        assertEquals(5, mod.getCurrentRound());
        assertTrue(shown, shown.contains("[chat] §8[§6ZI§8] §7Round 5 detected"));
    }

    @Test
    public void chatPatternFormsAndRange() throws Exception {
        // Cases run in order, and every rejected line expects 9, the round set by the last
        // accepted line. Wave, upper case and the / and \ separators are accepted. Rounds 0, 106
        // and 1050 fall outside 1 to 105 and are rejected, while 105 itself is kept.
        String[][] cases = {
            {"chat wave 7", "7"}, {"chat ROUND 8/105", "8"}, {"chat Round 9 \\ 105", "9"},
            {"chat Round 106", "9"}, {"chat Round 0", "9"}, {"chat Round 1050", "9"},
            {"chat around 4 zombies", "9"}, {"chat Round 105", "105"},
        };
        for (String[] c : cases) {
            run(c[0]);
            assertEquals(c[0], Integer.parseInt(c[1]), mod.getCurrentRound());
        }
    }

    @Test
    public void sidebarLineSetsTheRoundWithin20Ticks() throws Exception {
        String shown = run("sidebar ZOMBIES", "line Round: 12", "tick 20");
        assertEquals(12, mod.getCurrentRound());
        assertTrue(shown, shown.contains("§7Round 12 detected"));
    }

    @Test
    public void sidebarScanStopsAtItsFirstMatchingLine() throws Exception {
        // Starting from 0 makes a scan that changes nothing visible.
        mod.setCurrentRound(0);
        // Scores come lowest first, so the bottom line is scanned first.
        run("sidebar ZOMBIES", "line §eRou|nd: 3|0", "line Wave 200", "tick 20");
        // The Wave 200 line, added last, is scanned first. It ends the scan even though 200 is out
        // of range, so 30 is never read.
        assertEquals(0, mod.getCurrentRound());
        run("sidebar ZOMBIES", "line Wave 200", "line §eRou|nd: 3|0", "tick 20");
        assertEquals(30, mod.getCurrentRound());
    }

    @Test
    public void testKeyStepsRoundsAndListsTheSidebar() throws Exception {
        String shown = run("sidebar", "press G");
        assertEquals(1, mod.getCurrentRound());
        assertTrue(shown, shown.contains("§cNo sidebar found") && shown.contains("§aTest: showing round §e1"));
        shown = run("sidebar ZOMBIES", "line Zombies Left: 3", "press G");
        assertEquals(5, mod.getCurrentRound());
        assertTrue(shown, shown.contains("§eSidebar: §fZOMBIES") && shown.contains("§7> §fZombies Left: 3"));
    }

    @Test
    public void disconnectClearsTheRound() throws Exception {
        // Disconnecting drops the round back to 0.
        run("chat Round 5", "disconnect");
        assertEquals(0, mod.getCurrentRound());
    }
}
