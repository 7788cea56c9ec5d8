// Stand-in for the Bukkit API: prints what the player's client would see.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private Scoreboard scoreboard;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void setPlayerListName(String listName) {
		System.out.println(name + " list name: " + listName);
	}

	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
	}

	/**
	 * Null until set; Bukkit players start on the main scoreboard.
	 */
	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
