/*
 * Reads the tab-list header and footer from the plugin config, turns & into § colour codes and
 * fills in newlines and the plugin version, then sends them to a player through the handler class
 * matching the server's version string.
 */
package me.drariro.jTab.Version;

import me.drariro.jTab.Tab;

import org.bukkit.entity.Player;

public class Version {
	
	/**
	 * Built once when a Version is created, so later config changes need a new instance.
	 */
	private final String header = Tab.instance.getConfig().getString("Tab.Header").replaceAll("&", "§").replaceAll("%newline%","\n").replaceAll("%version%", Tab.instance.getDescription().getVersion());
	private final String footer = Tab.instance.getConfig().getString("Tab.Footer").replaceAll("&", "§").replaceAll("%newline%","\n").replaceAll("%version%", Tab.instance.getDescription().getVersion());

	
	public void getTab(Player p)
	{
	// A serverVersion outside these four values, such as "v1_12_R1", sends nothing.
	if (Tab.instance.serverVersion.equals("v1_8_R3"))
	v1_8_R3.sendTab(p, header.replace("%player%", p.getName()), footer.replace("%player%", p.getName()));
	else if (Tab.instance.serverVersion.equals("v1_9_R2"))
			v1_9_R2.sendTab(p, header.replace("%player%", p.getName()), footer.replace("%player%", p.getName()));
	else if (Tab.instance.serverVersion.equals("v1_10_R1"))
		v1_10_R1.sendTab(p, header.replace("%player%", p.getName()), footer.replace("%player%", p.getName()));
	else if (Tab.instance.serverVersion.equals("v1_11_R1"))
			v1_11_R1.sendTab(p, header.replace("%player%", p.getName()), footer.replace("%player%", p.getName()));
	
	}

}
