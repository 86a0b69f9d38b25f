/*
 * Holds users.yml, the per-player quest progress keyed as "playername.questname", as a lazily
 * loaded static config with defaults from the jar's users.yml. Accepting a quest writes false
 * under that key, and the MainClass timer sets it to null to reset it. save is called on the
 * reload subcommand and on disable, so changes live in memory until then.
 */
package mine.configs;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

import mine.main.MainClass;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class users {

	private static MainClass main;

	public users(MainClass plugin) {
		main = plugin;
	}

	// User Config
	private static FileConfiguration users = null;
	private static File usersFile = null;

	// Reload and copy defaults
	public static void reload() {
		if (usersFile == null)
			usersFile = new File(main.getDataFolder(), "users.yml");

		users = YamlConfiguration.loadConfiguration(usersFile);

		Reader defConfigStream = null;
		try {
			defConfigStream = new InputStreamReader(main.getResource("users.yml"), "UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			users.setDefaults(defConfig);
		}
	}

	// Get user file
	public static FileConfiguration get() {
		if (users == null)
			reload();
		return users;
	}

	// Save user file
	public static void save() {
		if (users == null || usersFile == null)
			return;
		try {
			get().save(usersFile);
		} catch (IOException ex) {
			// A failed write is logged, not thrown, so onDisable and the reload subcommand
			// continue.
			main.getLogger().log(Level.SEVERE, "Could not save config to " + usersFile, ex);
		}
	}
}
