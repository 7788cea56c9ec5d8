// Stand-in for the Bukkit API: prints the name tags that a client would see.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

public class Team {
	private final Set<String> entries = new LinkedHashSet<String>();

	public void addEntry(String entry) {
		entries.add(entry);
	}

	/**
	 * The prefix is not stored, so entries added later get none, unlike Bukkit.
	 */
	public void setPrefix(String prefix) {
		for (String entry : entries) {
			System.out.println(entry + " name tag: " + prefix + entry);
		}
	}
}
