/*
 * Prefixes the player's same-named team, so TabManager.setupPlayer must run first.
 */
package me.drariro.jTab;

import org.bukkit.entity.Player;

public class PrefixManager {
	public void setPrefix(Player p, String prefix) {
		p.getScoreboard().getTeam(p.getName()).setPrefix(prefix);
	}
}
