// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.multiplayer;

import net.minecraft.scoreboard.Scoreboard;

public class WorldClient {

    private final Scoreboard scoreboard = new Scoreboard();

    public Scoreboard func_96441_U() { return scoreboard; }
}
