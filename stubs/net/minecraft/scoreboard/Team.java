// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.scoreboard;

public abstract class Team {

    /** The name as the team shows it. */
    public abstract String func_142053_d(String name);
}
