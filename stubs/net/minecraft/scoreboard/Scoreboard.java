// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds the one objective the launcher shows on the sidebar, its scores and their teams. */
public class Scoreboard {

    private ScoreObjective sidebar;
    private final Map<String, Score> scores = new LinkedHashMap<String, Score>();
    private final Map<String, ScorePlayerTeam> teams = new HashMap<String, ScorePlayerTeam>();

    /** Slot 1 is the sidebar. */
    public ScoreObjective func_96539_a(int slot) { return slot == 1 ? sidebar : null; }

    /** The objective's scores, ascending by points. */
    public Collection<Score> func_96534_i(ScoreObjective objective) {
        List<Score> sorted = new ArrayList<Score>();
        if (objective != null && objective == sidebar) sorted.addAll(scores.values());
        sorted.sort(Comparator.comparingInt(Score::func_96652_c));
        return sorted;
    }

    public ScorePlayerTeam func_96509_i(String player) { return teams.get(player); }

    /** Shows a new, empty sidebar with this title, or removes it for null. */
    public void setSidebar(String title) {
        sidebar = title == null ? null : new ScoreObjective(title);
        scores.clear();
        teams.clear();
    }

    /** Adds a line below the others; a prefix or suffix puts the name in a team that adds them. */
    public void addLine(String prefix, String name, String suffix) {
        int points = 15;
        for (Score score : scores.values()) points = Math.min(points, score.func_96652_c() - 1);
        scores.put(name, new Score(name, points));
        if (prefix != null || suffix != null) teams.put(name, new ScorePlayerTeam(prefix, suffix));
    }
}
