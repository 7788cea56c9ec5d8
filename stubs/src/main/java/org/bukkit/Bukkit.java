// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	private static CraftServer server;

	public static CraftServer getServer() {
		return server;
	}

	public static void setServer(CraftServer server) {
		Bukkit.server = server;
	}

	/**
	 * A new manager each call, unlike Bukkit's single one.
	 */
	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}
}
