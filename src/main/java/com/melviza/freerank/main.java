/*
 * Lets a player holding the rank.freerank permission claim a configured rank once. On enable it
 * writes the default config. The freerank command then runs console commands that set the player's
 * group and negate that permission, and sends the configured prefix and redeem message.
 */
package com.melviza.freerank;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	//config varibles
	FileConfiguration config;
	File cfile;
	
	public void onEnable(){
		//config
		this.getConfig().options().copyDefaults(true);
		// saveDefaultConfig writes the bundled config.yml only when none exists, so edited values
		// survive restarts.
		this.saveDefaultConfig();
		
		// creates custom configuration if it does not exist   
		config = getConfig();
		config.options().copyDefaults(true);
		// copyDefaults followed by saveConfig adds any default keys missing from an existing file.
		saveConfig();	  
		 
		//config file
		cfile = new File(this.getDataFolder(), "config.yml");
		
		PluginDescriptionFile pdfFile = this.getDescription();
	    Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " plugin has been enabled (V. " + pdfFile.getVersion() + ")");
	}
	
	public void onDisable() {
		
		PluginDescriptionFile pdfFile = this.getDescription();
	    Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " plugin has been disabled (V. " + pdfFile.getVersion() + ")");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	    //freerank command
		if (cmd.getName().equalsIgnoreCase("freerank")) {

			// only players can redeem a rank
			if (!(sender instanceof Player)) {
				// Console and other non-player senders get false, which Bukkit treats as incorrect
				// usage.
				return false;
			}

			Player player = (Player)sender;

			// The permission acts as a one-use gate: the commands below negate it, so a second
			// attempt falls to the else branch.
			if (player.hasPermission("rank.freerank")) {
				String rank = getConfig().getString("rank");
				String prefix = getConfig().getString("prefix");
				String redeem = getConfig().getString("redeem");
				
				//run the commands as console
				//manuadd command
				getServer().dispatchCommand(getServer().getConsoleSender(), "manuadd "  + player.getName() +  " " + rank);
				//pex command
				getServer().dispatchCommand(getServer().getConsoleSender(), "pex user " + player.getName() + " group" + " set" + " " + rank);
				//manuaddp perm command
				getServer().dispatchCommand(getServer().getConsoleSender(), "manuaddp " + player.getName() + " -rank.freerank");
				//pex perm command
				getServer().dispatchCommand(getServer().getConsoleSender(), "pex user " + player.getName() + " add" + " -rank.freerank");
				// The & codes in the config text become colour codes, so "&a" turns green.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + " " + ChatColor.translateAlternateColorCodes('&', redeem));
			}else{
				player.sendMessage(ChatColor.RED + "You have either redeemed a free rank already or don't have permission to do so");
			}
		}
		// True is also returned for any other command name.
		return true;
	}
	
	
}
