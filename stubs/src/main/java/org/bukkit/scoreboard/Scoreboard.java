// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Team> teams = new HashMap<String, Team>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		// Lacks Bukkit 1.8's 16-character name limit.
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException(name + " is taken");
		}
		Team team = new Team();
		teams.put(name, team);
		return team;
	}
}
