/*
 * Loads translations.yml from the plug-in's data folder into one static configuration, with the
 * translations.yml resource from the plug-in jar as defaults for missing keys, and saves it back.
 * The constructor must run first, because reload reaches the data folder and the resource through
 * the static main field. get calls reload on its first use. Without copyDefaults, the defaults
 * answer reads but are not written by save.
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

/**
 * Static holder for translations.yml in the data folder; main must be set by the constructor first.
 */
public class translations {

	private static MainClass main;

	public translations(MainClass plugin) {
		main = plugin;
	}

	// Translations Config
	private static FileConfiguration translations = null;
	private static File translationsFile = null;

	// Reload and copy defaults
	public static void reload() {
		if (translationsFile == null)
			translationsFile = new File(main.getDataFolder(), "translations.yml");

		// A missing file loads as an empty configuration, so every key then comes from the
		// defaults, if any are set.
		translations = YamlConfiguration.loadConfiguration(translationsFile);

		Reader defConfigStream = null;
		try {
			defConfigStream = new InputStreamReader(main.getResource("translations.yml"), "UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			translations.setDefaults(defConfig);
		}
	}

	// Get Translations file
	public static FileConfiguration get() {
		// The first call loads the file. Later calls return the same object until reload replaces
		// it.
		if (translations == null)
			reload();
		return translations;
	}

	// Save Translations file
	public static void save() {
		// Nothing is saved before the first load, so a file that was never read is not overwritten
		// with an empty configuration.
		if (translations == null || translationsFile == null)
			return;
		try {
			get().save(translationsFile);
		} catch (IOException ex) {
			main.getLogger().log(Level.SEVERE, "Could not save config to " + translationsFile, ex);
		}
	}
}
