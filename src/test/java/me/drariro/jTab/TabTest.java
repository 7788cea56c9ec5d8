/*
 * Tests start a server through CraftServer.main with player specs like
 * "Steve:jTab.Mod:jTab.Owner", then check the text printed to a captured System.out and the
 * contents of plugins/jTab/config.yml. Before each test the config file is deleted and output is
 * redirected into that test's buffer.
 */
package me.drariro.jTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.Before;
import org.junit.Test;

// Surefire runs these in target/, so plugins/ here is target/plugins/.
public class TabTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final File configFile = new File("plugins/jTab/config.yml");

	@Before
	public void captureOutput() throws Exception {
		configFile.delete();
		// Autoflush is on so every print reaches the buffer before toString reads it.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	/**
	 * Returns everything printed so far, including the server's enable and join output.
	 */
	private String start(String... players) throws Exception {
		CraftServer.main(players);
		return out.toString("UTF-8");
	}

	@Test
	public void enablesAndShowsVersionFromPluginYml() throws Exception {
		String printed = start("Steve", "Alex:jTab.Owner");
		assertTrue(printed.contains("Using spigot/bukkit §e v1_8_R3\nTab Enabled"));
		assertTrue(configFile.exists());
		assertTrue(printed.contains("Steve <   §f§lVersion: §b§l1.0"));
		assertTrue(printed.contains("Alex <   §f§lVersion: §b§l1.0"));
		// This appends to the buffer, so the check looks for the version line printed after the
		// join output.
		Tab.instance.onCommand(Bukkit.getServer().getConsoleSender(), new Command("jtab"), "jtab", new String[0]);
		assertTrue(out.toString("UTF-8").contains("\n  §f§lVersion: §b§l1.0\n"));
	}

	@Test
	public void joinGivesPrefixOfFirstRankHeldElseUser() throws Exception {
		String printed = start("Steve:jTab.Mod:jTab.Owner", "Alex:jTab.Youtuber:jTab.Helper", "Bob", "Bob");
		assertTrue(printed.contains("Steve list name: §4Owner §fSteve\nSteve name tag: §4Owner §fSteve"));
		assertTrue(printed.contains("Alex list name: §eHelper §fAlex\nAlex name tag: §eHelper §fAlex"));
		// Bob joins twice, so splitting on his two expected lines gives three pieces; a missing or
		// extra join changes the count.
		assertEquals(3, printed.split("Bob list name: §7Bob\nBob name tag: §7Bob").length);
	}

	@Test
	public void unlistedServerVersionWarnsAndStillEnables() throws Exception {
		Bukkit.setServer(new CraftServer() {
		});
		new Tab().onEnable();
		assertTrue(out.toString("UTF-8").contains("WARNING: This version of bukkit/spigot is not fully supported! Expect errors!\nTab Enabled"));
	}

	@Test
	public void customConfigReadsDataFolderOverJarDefaultsAndSavesBack() throws Exception {
		byte[] edited = "Tab:\n  Prefix:\n    Owner: '&4Boss '\n".getBytes("UTF-8");
		configFile.getParentFile().mkdirs();
		Files.write(configFile.toPath(), edited);
		Tab tab = new Tab();
		// The edited file must stay byte-for-byte unchanged. Its Owner value is loaded with &
		// turned into §, and the absent User key falls back to the default "&7".
		tab.saveDefaultConfig();
		assertEquals(new String(edited), new String(Files.readAllBytes(configFile.toPath())));
		assertEquals("§4Boss ", tab.ownerPrefix);
		assertEquals("&7", tab.getCustomConfig().getString("Tab.Prefix.User"));
		// Deleting first shows that saveCustomConfig writes the file from memory, keeping the raw
		// & form.
		configFile.delete();
		tab.saveCustomConfig();
		assertEquals("&4Boss ", YamlConfiguration.loadConfiguration(configFile).getString("Tab.Prefix.Owner"));
	}
}
