/*
 * Bukkit plugin main class that, once enabled, detects the server's internal version, creates the
 * tab and prefix managers, copies the bundled config.yml into the data folder if it is absent, and
 * listens for joins. On each join it picks one prefix by checking permissions in a fixed rank
 * order, then puts that prefix before the player's name in the tab list and passes it to the
 * prefix manager. The eight prefix strings are read from config.yml, with & turned into §, when
 * the object is constructed. The /jtab command with no arguments prints plugin info.
 */
package me.drariro.jTab;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.logging.Level;

import me.drariro.jTab.manager.TabManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Tab extends JavaPlugin implements Listener {
	/**
	 * Static handle to the running plugin; it is only set in onEnable, so it is null before
	 * enabling.
	 */
	public static Tab instance;
	
	  public TabManager manager;

	
	  private final String logPrefix = "§9jTab> ";
	  public PrefixManager prefixManager;
	  public String serverVersion;
	
	public Tab(){
	}
	public void onEnable(){
		instance = this;
	    this.manager = new TabManager();
	    String name = Bukkit.getServer().getClass().getPackage().getName();
	    // For example, the package "org.bukkit.craftbukkit.v1_8_R3" yields "v1_8_R3", the text
	    // after the last dot.
	    this.serverVersion = name.substring(name.lastIndexOf('.') + 1);
		    // Any other version still enables; only the console message differs.
		    if ((this.serverVersion.equals("v1_8_R3")) || (this.serverVersion.equals("v1_9_R2")) || (this.serverVersion.equals("v1_10_R1")) || (this.serverVersion.equals("v1_11_R1"))) {
		      getServer().getConsoleSender().sendMessage("§ajTab> Using spigot/bukkit " + "§e " + this.serverVersion);
		    } else {
		      getServer().getConsoleSender().sendMessage("§cjTab> WARNING: This version of bukkit/spigot is not fully supported! Expect errors!");
		    }
		    this.prefixManager = new PrefixManager();
	    // Calls the override below, which copies config.yml from the jar only when the data folder
	    // lacks it.
	    saveDefaultConfig();		    
	    // Registering this class as a listener lets onPlayerJoin receive join events.
	    getServer().getPluginManager().registerEvents(this, this);
	    System.out.println("Tab Enabled");

	}
	public void onDisable(){
		}
	
	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		// Any other argument count also returns true, so Bukkit shows no usage text.
		if(cmd.getName().equalsIgnoreCase("jtab") && args.length == 0){
			
			sender.sendMessage("§f§m--------------------------------------");
			sender.sendMessage(" ");
			sender.sendMessage("  §f§lName: §a§ljTab");
			sender.sendMessage("  §f§lAuthor: §6§lPluginAuthor");
			sender.sendMessage("  §f§lVersion: §b§l" + this.getDescription().getVersion());
			sender.sendMessage(" ");
			sender.sendMessage("§f§m--------------------------------------");
			}
		
		return true;
	}
	
	
	
	
	
	/**
	 * Field initializers run during construction, before onEnable, so these reads go through
	 * getCustomConfig at that point; & becomes § so color codes apply. Each key must exist in the
	 * file or in the jar defaults.
	 */
	String ownerPrefix = getCustomConfig().getString("Tab.Prefix.Owner").replace("&", "§");
	String builderPrefix = getCustomConfig().getString("Tab.Prefix.Builder").replace("&", "§");
	String devPrefix = getCustomConfig().getString("Tab.Prefix.Dev").replace("&", "§");
	String adminPrefix = getCustomConfig().getString("Tab.Prefix.Admin").replace("&", "§");
	String modPrefix = getCustomConfig().getString("Tab.Prefix.Mod").replace("&", "§");
	String helperPrefix = getCustomConfig().getString("Tab.Prefix.Helper").replace("&", "§");
	String youtuberPrefix = getCustomConfig().getString("Tab.Prefix.Youtuber").replace("&", "§");
	String userPrefix = getCustomConfig().getString("Tab.Prefix.User").replace("&", "§");

	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		// Manager setup for the player happens before the prefix is chosen.
		this.manager.setupPlayer(p);

		 // Checks run top to bottom and the first permission held wins, so a player with both
		 // jTab.Admin and jTab.Mod gets the admin prefix.
		 if(p.hasPermission("jTab.Owner")) {
			 p.setPlayerListName(ownerPrefix+p.getName());
		     this.prefixManager.setPrefix(p, ownerPrefix);
		    } else if(p.hasPermission("jTab.Builder")) {
		    	p.setPlayerListName(builderPrefix+p.getName());
		    	 this.prefixManager.setPrefix(p, builderPrefix);
		    } else if(p.hasPermission("jTab.Dev")) {
		    	p.setPlayerListName(devPrefix+p.getName());
		    	 this.prefixManager.setPrefix(p, devPrefix);
		    } else if(p.hasPermission("jTab.Admin")) {
		    	p.setPlayerListName(adminPrefix+p.getName());
		    	 this.prefixManager.setPrefix(p, adminPrefix);
		    } else if(p.hasPermission("jTab.Mod")) {
		    	p.setPlayerListName(modPrefix+p.getName());
		    	 this.prefixManager.setPrefix(p, modPrefix);
		    } else if(p.hasPermission("jTab.Helper")) {
		    	p.setPlayerListName(helperPrefix+p.getName());
		    	 this.prefixManager.setPrefix(p, helperPrefix);
		    } else if(p.hasPermission("jTab.Youtuber")) {
		    	p.setPlayerListName(youtuberPrefix+p.getName());
		    	 this.prefixManager.setPrefix(p, youtuberPrefix);
		    } else {
		    	// Players holding none of the seven permissions get the user prefix.
		    	p.setPlayerListName(userPrefix+p.getName());
		    	 this.prefixManager.setPrefix(p, userPrefix);
		    }

	}
	private FileConfiguration customConfig = null;
	private File customConfigFile = null;
	 


	/**
	 * Loads the data-folder file first, then attaches the jar's config.yml as defaults so keys
	 * absent from the file fall back to the bundled values.
	 */
	public void loadCustomConfig() {
		if (customConfigFile == null) {
	        customConfigFile = new File(getDataFolder(), "config.yml");
	    }
	    customConfig = YamlConfiguration.loadConfiguration(customConfigFile);
	 
	    // Look for defaults in the jar
	    Reader defConfigStream;
		
		defConfigStream = new InputStreamReader(this.getResource("config.yml"));
		
	    if (defConfigStream != null) {
	        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	        customConfig.setDefaults(defConfig);
	    }
		}
	 
	/**
	 * Loads lazily on the first call; later calls return the same cached object.
	 */
	public FileConfiguration getCustomConfig() {
	    if (customConfig == null) {
	        this.loadCustomConfig();
	    }
	    return customConfig;
	}
	 
	public void saveCustomConfig() {
	    // Returns silently when no configuration has been loaded yet.
	    if (customConfig == null || customConfigFile == null) {
	    return;
	    }
	    try {
	        getCustomConfig().save(customConfigFile);
	    } catch (IOException ex) {
	        // Save failures are logged at SEVERE level rather than thrown.
	        this.getLogger().log(Level.SEVERE, "Could not save config to " + customConfigFile, ex);
	    }
	}
	 
	/**
	 * Overrides JavaPlugin's method; passing false to saveResource leaves an existing file
	 * untouched.
	 */
	public void saveDefaultConfig() {
	    if (customConfigFile == null) {
	        customConfigFile = new File(getDataFolder(), "config.yml");
	    }
	    if (!customConfigFile.exists()) {            
	         this.saveResource("config.yml", false);
	     }
	}
}
