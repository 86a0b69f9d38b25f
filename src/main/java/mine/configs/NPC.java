/*
 * Holds NPC.yml from the npc subfolder of the plugin data folder as a lazily loaded static config,
 * with defaults from the NPC.yml bundled in the plugin jar. The constructor must run first,
 * because reload reads the static plugin reference. get loads the file on first use, and save does
 * nothing until something has been loaded. MainClass's timer reads each NPC's reset interval and
 * quest list from here.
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

public class NPC {

	private static MainClass main;

	public NPC(MainClass plugin) {
		main = plugin;
	}

	// NPC Config
	private static FileConfiguration NPC = null;
	private static File NPCFile = null;

	// Reload and copy defaults
	public static void reload() {
		// The File is built once, so later reloads reread the same path.
		if (NPCFile == null)
			NPCFile = new File(main.getDataFolder() + File.separator + "npc", "NPC.yml");

		NPC = YamlConfiguration.loadConfiguration(NPCFile);

		Reader defConfigStream = null;
		try {
			// If this throws, defConfigStream stays null and the config is used without defaults.
			defConfigStream = new InputStreamReader(main.getResource("NPC.yml"), "UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			// Defaults only answer lookups for keys missing from the file; they are written on
			// save only when copyDefaults is enabled, as MainClass does.
			NPC.setDefaults(defConfig);
		}
	}

	// Get NPC file
	public static FileConfiguration get() {
		if (NPC == null)
			reload();
		return NPC;
	}

	// Save NPC file
	public static void save() {
		if (NPC == null || NPCFile == null)
			return;
		try {
			get().save(NPCFile);
		} catch (IOException ex) {
			main.getLogger().log(Level.SEVERE, "Could not save config to " + NPCFile, ex);
		}
	}
}
