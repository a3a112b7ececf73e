// Bukkit API stand-in, and the server's: see getServer() and main().
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	PluginDescriptionFile description = new PluginDescriptionFile();
	FileConfiguration config = new FileConfiguration();
	Map<String, Player> players = new HashMap<>();
	static Yaml yaml = new Yaml();

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public JavaPlugin getServer() { return this; }
	public CommandSender getConsoleSender() { return System.out::println; }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public FileConfiguration getConfig() { return config; }
	File configFile() { return new File(getDataFolder(), "config.yml"); }
	Player player(String name) { return players.computeIfAbsent(name, Player::new); }

	/**
	 * Dumps the in-memory map as YAML; Bukkit copies the bundled config.yml.
	 */
	public void saveDefaultConfig() { if (!configFile().exists()) saveConfig(); }

	public void saveConfig() {
		getDataFolder().mkdirs();
		try (Writer writer = new FileWriter(configFile())) { writer.write(yaml.dumpAsMap(config)); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void dispatchCommand(CommandSender sender, String line) {
		System.out.println("> " + line);
		String[] words = line.split(" ");
		// Sends '/name' on false, ignoring plugin.yml usage text.
		if (((Map<?, ?>) description.get("commands")).containsKey(words[0])
				&& !onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage("/" + words[0]);
		if (words[0].equals("manuaddp")) player(words[1]).add(words[2]);
	}

	/**
	 * Bukkit's JavaPlugin has no main; here it loads the plugin, then runs each argument, 'Name
	 * /cmd' as player Name and anything else as console.
	 */
	public static void main(String... args) throws Exception {
		Map<String, Object> pluginYml = yaml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main")).getDeclaredConstructor().newInstance();
		plugin.description.putAll(pluginYml);
		plugin.config.putAll(yaml.load(JavaPlugin.class.getResourceAsStream("/config.yml")));
		if (plugin.configFile().exists()) plugin.config.putAll(yaml.load(new FileReader(plugin.configFile())));
		plugin.onEnable();
		for (String line : args) {
			String[] words = line.split(" /", 2);
			plugin.dispatchCommand(words.length > 1 ? plugin.player(words[0]) : plugin.getConsoleSender(), words[words.length - 1]);
		}
		plugin.onDisable();
	}
}
