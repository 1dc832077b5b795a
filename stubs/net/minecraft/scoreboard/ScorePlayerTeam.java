// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.scoreboard;

public class ScorePlayerTeam extends Team {

    private final String prefix;
    private final String suffix;

    public ScorePlayerTeam(String prefix, String suffix) {
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix == null ? "" : suffix;
    }

    @Override
    public String func_142053_d(String name) { return prefix + name + suffix; }

    /** Prefix, name and suffix; the name alone without a team. */
    public static String func_96667_a(Team team, String name) {
        return team == null ? name : team.func_142053_d(name);
    }
}
