// Stand-in for the Bukkit API: set up, as in Bukkit, before a subclass's initializers run.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	private final File dataFolder = new File("plugins", description.getName());

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public CraftServer getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		// Bukkit logs a warning when skipping an existing file; this skips silently.
		if (replace || !file.exists()) {
			file.getParentFile().mkdirs();
			// An absent resource throws NullPointerException here, Bukkit an
			// IllegalArgumentException.
			try (InputStream in = getResource(name)) {
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				getLogger().log(Level.SEVERE, "Could not save " + name + " to " + file, e);
			}
		}
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}
}
