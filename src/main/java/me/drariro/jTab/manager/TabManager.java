/*
 * Puts each player on one scoreboard shared by this manager, in a team of their own name, reused
 * on repeat calls because registering a taken name throws.
 */
package me.drariro.jTab.manager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class TabManager {
	private final Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

	public void setupPlayer(Player p) {
		Team team = board.getTeam(p.getName());
		if (team == null) {
			team = board.registerNewTeam(p.getName());
		}
		team.addEntry(p.getName());
		p.setScoreboard(board);
	}
}
