// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import org.bukkit.command.CommandSender;

public class Player extends HashSet<String> implements CommandSender {
	String name;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Needs the node present and '-node' absent; Bukkit consults its permission system instead.
	 */
	public boolean hasPermission(String node) { return contains(node) && !contains("-" + node); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
