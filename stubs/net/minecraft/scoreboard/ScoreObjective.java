// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.scoreboard;

public class ScoreObjective {

    private final String displayName;

    public ScoreObjective(String displayName) { this.displayName = displayName; }

    public String func_96678_d() { return displayName; }
}
