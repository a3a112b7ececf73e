// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.HashMap;

public class PluginDescriptionFile extends HashMap<String, Object> {
	/**
	 * Null when absent; Bukkit rejects a plugin.yml lacking name.
	 */
	public String getName() { return (String) get("name"); }
	public String getVersion() { return (String) get("version"); }
}
