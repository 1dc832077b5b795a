/*
 * Draws the current round's overlay in the top right of the screen each frame the text layer is
 * drawn. The round number comes from the mod and the lines from the config manager's RoundInfo.
 * buildLines turns these into parallel text and colour lists. The render step then measures the
 * widest line, lowers the scale if that line is wider than the configured maximum, and draws each
 * line right-aligned with a shadow inside a pushed GL matrix.
 */
package com.pritatix.handler;

import com.pritatix.PritaTixMod;
import com.pritatix.config.ModConfig;
import com.pritatix.config.RoundInfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class HUDHandler {

    private final PritaTixMod mod;

    public HUDHandler(PritaTixMod mod) {
        this.mod = mod;
    }

    @SubscribeEvent
    public void onRenderHUD(RenderGameOverlayEvent.Post event) {
        // Only the post event for the TEXT element is handled, so the overlay is drawn once per
        // frame and not once per HUD element.
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;

        ModConfig cfg = mod.getConfigManager().getConfig();
        if (!cfg.enabled) return;

        int currentRound = mod.getCurrentRound();
        if (currentRound == 0) return; // not in a round

        RoundInfo info = mod.getConfigManager().getRoundInfo(currentRound);

        // Build line list
        List<String> texts = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        buildLines(info, currentRound, cfg, texts, colors);

        // Nothing is drawn when buildLines added no lines, which happens when no info is stored
        // and the round number display is off.
        if (texts.isEmpty()) return;

        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer fr = mc.field_71466_p;
        ScaledResolution sr = new ScaledResolution(mc);

        // Find widest line for auto-scale
        int maxLineWidth = 0;
        for (String t : texts) {
            int w = fr.func_78256_a(t);
            if (w > maxLineWidth) maxLineWidth = w;
        }

        float scale = cfg.scale;
        // Auto-scale only shrinks the text: with scale 1.0, maxWidth 200 and a widest line of 250,
        // scale becomes 0.8. If every line fits, the configured scale is kept.
        if (cfg.autoScale && maxLineWidth > cfg.maxWidth) {
            scale *= (float) cfg.maxWidth / maxLineWidth;
        }

        // Positions are given in scaled space, so screen distances are divided by the scale. At
        // scale 0.8 on a 480-wide screen, virtualWidth is 600 and an xOffset of 5 becomes 6.25.
        float invScale = 1.0F / scale;

        // Right-align: push x so text ends at (screenWidth - xOffset)
        float virtualWidth = sr.func_78326_a() * invScale;
        float startY = cfg.yOffset * invScale;
        // Line height is not divided by the scale, so the rows shrink along with the text.
        float lineHeight = fr.field_78288_b + 2; // font height + 2px gap
        float xPad = cfg.xOffset * invScale;

        // Push and pop must stay paired so the scale does not carry over into later drawing.
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(scale, scale, 1.0F);
        GlStateManager.func_179097_i(); // disable depth test so HUD draws on top

        for (int i = 0; i < texts.size(); i++) {
            String text = texts.get(i);
            int color = colors.get(i);

            // Right-align
            float x = virtualWidth - fr.func_78256_a(text) - xPad;
            float y = startY + i * lineHeight;

            fr.func_175063_a(text, (int) x, (int) y, color); // drawShadow
        }

        GlStateManager.func_179126_j();  // enable depth test back
        GlStateManager.func_179121_F();
    }

    private void buildLines(RoundInfo info, int round, ModConfig cfg,
                            List<String> texts, List<Integer> colors) {
        // Without stored info, only the default round line is shown, and only if the round number
        // display is on.
        if (info == null) {
            if (cfg.showRoundNumber) {
                texts.add("Round " + round + " / 105");
                colors.add(cfg.getTitleColorInt());
            }
            return;
        }

        // Title / round number
        String title = (info.title != null && !info.title.isEmpty())
                ? info.title
                : "Round " + round + " / 105";
        // With stored info a title line is always added, even when the round number display is
        // off. A null or empty title falls back to "Round N / 105".
        texts.add(title);
        colors.add(cfg.getTitleColorInt());

        // Info block
        if (info.info != null) {
            for (String line : info.info) {
                // Null and empty entries are skipped. Each accepted line adds one text and one
                // colour, which keeps both lists index-aligned for the draw loop.
                if (line != null && !line.isEmpty()) {
                    texts.add(line);
                    colors.add(cfg.getInfoColorInt());
                }
            }
        }

        // Tasks block
        if (info.tasks != null) {
            for (String task : info.tasks) {
                if (task != null && !task.isEmpty()) {
                    // The "► " prefix is added here, so stored tasks hold only their text.
                    texts.add("► " + task);
                    colors.add(cfg.getTaskColorInt());
                }
            }
        }
    }
}
