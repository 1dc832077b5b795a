/*
 * Runs each client tick to handle the mod's two key bindings and to check the sidebar scoreboard
 * for the round number. While no screen is open, the config key opens ConfigGui. The test key
 * dumps the sidebar to chat and steps the current round through a fixed test sequence. Every 20
 * ticks the sidebar lines are formatted with their team, stripped of formatting codes and searched
 * for a round or wave number. A changed value between 1 and 105 becomes the current round.
 */
package com.pritatix.handler;

import com.pritatix.PritaTixMod;
import com.pritatix.gui.ConfigGui;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class KeyHandler {

    /**
     * Test sequence; the last entry, 0, hides the HUD, and the next press starts again at 1.
     */
    private static final int[] TEST_ROUNDS = {1, 5, 10, 25, 50, 75, 100, 105, 0};
    /**
     * Index of the next test round; it wraps back to 0 after nine presses.
     */
    private int testIndex = 0;

    /**
     * Up to ten non-digit characters may come between the word and the number, so "Round: 12" and
     * "Wave - 3" both match, with group 1 holding the digits.
     */
    private static final Pattern ROUND_PATTERN = Pattern.compile(
            "(?i)(?:round|wave)[^0-9]{0,10}(\\d{1,3})\\b"
    );
    private int tickCounter = 0;

    private final PritaTixMod mod;

    public KeyHandler(PritaTixMod mod) {
        this.mod = mod;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the START phase is handled, so each tick is processed once.
        if (event.phase != TickEvent.Phase.START) return;

        Minecraft mc = Minecraft.func_71410_x();
        // Without a world and a player there is no scoreboard or chat target, so the tick counter
        // does not advance either.
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;

        // Key handling only while no screen is open
        if (mc.field_71462_r == null) {
            // The loop drains every queued press, so each press made between ticks takes effect.
            while (PritaTixMod.openConfigKey.func_151468_f()) {
                mc.func_147108_a(new ConfigGui(mod));
            }

            // The test key may be null, in which case it is skipped.
            while (PritaTixMod.testRoundKey != null && PritaTixMod.testRoundKey.func_151468_f()) {
                dumpSidebarToChat(mc);

                int r = TEST_ROUNDS[testIndex];
                mod.setCurrentRound(r);
                String msg = r == 0 ? "§8[§6ZI§8] §cHUD hidden (round 0)" : "§8[§6ZI§8] §aTest: showing round §e" + r;
                mc.field_71439_g.func_145747_a(new ChatComponentText(msg));
                testIndex = (testIndex + 1) % TEST_ROUNDS.length;
            }
        }

        // Scoreboard scan every 20 ticks (~1 second)
        if (++tickCounter % 20 == 0) checkScoreboard(mc);
    }

    private void dumpSidebarToChat(Minecraft mc) {
        try {
            Scoreboard sb = mc.field_71441_e.func_96441_U();
            // Display slot 1 is the sidebar.
            ScoreObjective sidebar = sb.func_96539_a(1);
            if (sidebar == null) {
                mc.field_71439_g.func_145747_a(new ChatComponentText("§8[§6ZI§8] §cNo sidebar found"));
                return;
            }
            String title = strip(sidebar.func_96678_d());
            mc.field_71439_g.func_145747_a(new ChatComponentText("§8[§6ZI§8] §eSidebar: §f" + title));
            for (String line : getSidebarLines(sb, sidebar)) {
                mc.field_71439_g.func_145747_a(new ChatComponentText("§8[§6ZI§8] §7> §f" + line));
            }
        } catch (Exception e) {
            // Any failure is reported in chat with the exception message and is not thrown
            // further.
            mc.field_71439_g.func_145747_a(new ChatComponentText("§8[§6ZI§8] §cError: " + e.getMessage()));
        }
    }

    private void checkScoreboard(Minecraft mc) {
        try {
            Scoreboard sb = mc.field_71441_e.func_96441_U();
            ScoreObjective sidebar = sb.func_96539_a(1);
            if (sidebar == null) return;

            // The first matching line decides. If its number is out of range or already current,
            // nothing changes and no later line is checked.
            for (String clean : getSidebarLines(sb, sidebar)) {
                Matcher m = ROUND_PATTERN.matcher(clean);
                if (m.find()) {
                    int round = Integer.parseInt(m.group(1));
                    // Comparing with the current round means the chat notice appears once per
                    // change and not every second.
                    if (round >= 1 && round <= 105 && round != mod.getCurrentRound()) {
                        mod.setCurrentRound(round);
                        PritaTixMod.LOGGER.info("[ZI] Scoreboard round: {}", round);
                        mc.field_71439_g.func_145747_a(new ChatComponentText(
                                "§8[§6ZI§8] §7Round " + round + " detected"));
                    }
                    return;
                }
            }
        } catch (Exception ignored) {}
    }

    private List<String> getSidebarLines(Scoreboard sb, ScoreObjective sidebar) {
        List<String> result = new ArrayList<>();
        // Scores come from the objective's sorted score list, and entries whose name starts with
        // "#" are skipped.
        for (Score score : sb.func_96534_i(sidebar)) {
            String playerName = score.func_96653_e();
            if (playerName.startsWith("#")) continue;
            ScorePlayerTeam team = sb.func_96509_i(playerName);
            // Each line is the entry name formatted with its team, which adds the team's prefix
            // and suffix. The result is stripped of formatting codes and trimmed, and blank
            // results are dropped.
            String clean = strip(ScorePlayerTeam.func_96667_a(team, playerName)).trim();
            if (!clean.isEmpty()) result.add(clean);
        }
        return result;
    }

    /**
     * Removes § formatting codes so the pattern and the chat output work on plain text.
     */
    private static String strip(String s) {
        return EnumChatFormatting.func_110646_a(s);
    }
}
