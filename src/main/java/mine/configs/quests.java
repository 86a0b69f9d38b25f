/*
 * Holds quests.yml from the quests subfolder of the plugin data folder as a lazily loaded static
 * config, with defaults from the quests.yml packaged in the jar. reload must come after
 * construction, since it reads the static plugin reference. get loads the file on first access,
 * and save writes only a config that is already loaded, logging any IOException at SEVERE. It is
 * used on plugin enable and by the reload subcommand.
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

public class quests {

	private static MainClass main;

	public quests(MainClass plugin) {
		main = plugin;
	}

	// Quest Config
	private static FileConfiguration quests = null;
	private static File questsFile = null;

	// Reload and copy defaults
	public static void reload() {
		if (questsFile == null)
			questsFile = new File(main.getDataFolder() + File.separator + "quests", "quests.yml");

		quests = YamlConfiguration.loadConfiguration(questsFile);

		Reader defConfigStream = null;
		try {
			defConfigStream = new InputStreamReader(main.getResource("quests.yml"), "UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			// Keys present in the file take precedence, and the jar's values answer only for
			// missing keys.
			quests.setDefaults(defConfig);
		}
	}

	// Get Quest file
	public static FileConfiguration get() {
		if (quests == null)
			reload();
		return quests;
	}

	// Save Quest file
	public static void save() {
		if (quests == null || questsFile == null)
			return;
		try {
			get().save(questsFile);
		} catch (IOException ex) {
			main.getLogger().log(Level.SEVERE, "Could not save config to " + questsFile, ex);
		}
	}
}
