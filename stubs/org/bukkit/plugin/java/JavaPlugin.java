// Stand-in for the Bukkit API: a plug-in, set up by the stand-in server from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

	private String name;
	private Server server;
	private File dataFolder;
	private boolean enabled;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	// Called by the server: the name and commands from plugin.yml, the data folder plugins/<name>.
	public void init(Server server, ConfigurationSection description) {
		this.server = server;
		name = description.getString("name");
		dataFolder = new File(server.folder, "plugins" + File.separator + name);
		ConfigurationSection section = description.getConfigurationSection("commands");
		for (String command : section.getKeys(false))
			commands.put(command, new Command(command, section.getString(command + ".usage")));
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public InputStream getResource(String file) {
		return getClass().getClassLoader().getResourceAsStream(file);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			// Without a config.yml resource, getResource returns null and this line throws, unlike
			// Bukkit, which then leaves the defaults unset and still returns the config loaded
			// from the data folder.
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getResource("config.yml"), StandardCharsets.UTF_8)));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException ex) {
			getLogger().log(Level.SEVERE, "Could not save config.yml", ex);
		}
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public Command getCommand(String command) {
		return commands.get(command);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled)
			return;
		this.enabled = enabled;
		if (enabled)
			onEnable();
		else
			onDisable();
	}
}
