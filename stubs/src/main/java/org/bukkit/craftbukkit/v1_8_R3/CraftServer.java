// Stand-in for a CraftBukkit 1.8 server; its package gives the version.
package org.bukkit.craftbukkit.v1_8_R3;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer {
	private final List<Listener> listeners = new ArrayList<Listener>();

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	public CraftServer getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin, which Bukkit records as the listener's owner.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	// Enables the plugin of plugin.yml; each NAME[:PERMISSION...] joins and runs /jtab.
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		Bukkit.setServer(server);
		PluginDescriptionFile description = new PluginDescriptionFile(CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.onEnable();
		for (String arg : args) {
			String[] parts = arg.split(":");
			Player player = new Player(parts[0], Arrays.asList(parts).subList(1, parts.length));
			for (Listener listener : server.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Every @EventHandler method gets the join event, whereas Bukkit matches each
					// handler to its parameter's event type.
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, new PlayerJoinEvent(player));
					}
				}
			}
			plugin.onCommand(player, new Command("jtab"), "jtab", new String[0]);
		}
	}
}
