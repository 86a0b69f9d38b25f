/*
 * Holds armor.yml from the plugin data folder as a lazily loaded static config, with defaults from
 * the armor.yml resource in the plugin jar. The constructor stores the plugin that reload needs,
 * so it must run before any static call. get reloads when nothing is loaded, and save returns
 * early in that case. MainClass.configs constructs it.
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

public class armor {

	private static MainClass main;

	public armor(MainClass plugin) {
		main = plugin;
	}

	// Armor Config
	private static FileConfiguration armor = null;
	private static File armorFile = null;

	// Reload and copy defaults
	public static void reload() {
		if (armorFile == null)
			armorFile = new File(main.getDataFolder(), "armor.yml");

		// loadConfiguration on a file that does not exist yet yields an empty config instead of
		// failing, so the defaults supply every key.
		armor = YamlConfiguration.loadConfiguration(armorFile);

		Reader defConfigStream = null;
		try {
			defConfigStream = new InputStreamReader(main.getResource("armor.yml"), "UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			armor.setDefaults(defConfig);
		}
	}

	// Get Armor file
	public static FileConfiguration get() {
		if (armor == null)
			reload();
		return armor;
	}

	// Save Armor file
	public static void save() {
		// Returning here means save never creates the file by itself; a prior get or reload has to
		// load the config first.
		if (armor == null || armorFile == null)
			return;
		try {
			get().save(armorFile);
		} catch (IOException ex) {
			main.getLogger().log(Level.SEVERE, "Could not save config to " + armorFile, ex);
		}
	}
}
