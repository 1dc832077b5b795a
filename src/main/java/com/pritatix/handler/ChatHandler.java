/*
 * Scans incoming chat for round or wave announcements. When the number is between 1 and 105, it
 * sets that number as the mod's current round and posts a confirmation line to the player.
 */
package com.pritatix.handler;

import com.pritatix.PritaTixMod;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ChatHandler {

    // Matches e.g. "Round 5", "wave 5", "Round 5/105", "Round 5 out of 105"
    private static final Pattern ROUND_PATTERN = Pattern.compile(
            "(?i)\\b(?:round|wave)\\s+(\\d{1,3})(?:\\s*[/\\\\]\\s*\\d+|\\s+out\\s+of\\s+\\d+)?\\b"
    );

    private final PritaTixMod mod;

    public ChatHandler(PritaTixMod mod) {
        this.mod = mod;
    }

    @SubscribeEvent
    public void onChatReceived(ClientChatReceivedEvent event) {
        String message = event.message.func_150260_c(); // unformatted text
        PritaTixMod.LOGGER.debug("[ZI] chat type={} msg={}", event.type, message);
        // The number allows at most three digits followed by a word boundary, so text such as
        // "Round 1234" does not match at all.
        Matcher matcher = ROUND_PATTERN.matcher(message);
        // Only the first match in the message is used.
        if (matcher.find()) {
            try {
                int round = Integer.parseInt(matcher.group(1));
                // Values outside 1 to 105, such as "Round 0" or "Wave 200", are ignored and leave
                // the current round unchanged.
                if (round >= 1 && round <= 105) {
                    mod.setCurrentRound(round);
                    PritaTixMod.LOGGER.info("[ZI] Round detected: {}", round);

                    Minecraft mc = Minecraft.func_71410_x();
                    // The player may be absent; the round is still set, but no confirmation is
                    // shown.
                    if (mc.field_71439_g != null) {
                        mc.field_71439_g.func_145747_a(new ChatComponentText(
                                "§8[§6ZI§8] §7Round " + round + " detected"
                        ));
                    }
                }
            } catch (NumberFormatException ignored) {}
        }
    }
}
