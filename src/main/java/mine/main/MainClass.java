/*
 * Plugin entry point. onEnable first wires the static config holders to the plugin, then writes
 * default values into config.yml and the translation, NPC and quest files. It also registers the
 * listeners, the /quests executor and the tab completer, and starts the reset timer. The hologram
 * rotation starts only when HolographicDisplays is enabled, and onDisable saves user progress.
 */
package mine.main;

import mine.commands.commands;
import mine.commands.tabComplete;
import mine.configs.NPC;
import mine.configs.armor;
import mine.configs.quests;
import mine.configs.translations;
import mine.configs.users;
import mine.quest.click;
import mine.quest.clickInventory;
import mine.quest.inventory;
import mine.quest.reward.needed;
import mine.quest.reward.remove;
import mine.quest.reward.reward;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {

	public void onEnable() {

		// Configs
		configs();
		// Enabling copyDefaults before saveConfig makes the bundled config.yml values, such as the
		// mission-accept sound, appear in the written file.
		getConfig().options().copyDefaults(true);
		saveConfig();

		// Listeners
		Bukkit.getServer().getPluginManager().registerEvents(new clickInventory(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new click(), this);


		// Command
		getCommand("quests").setExecutor(new commands(this));
		getCommand("quests").setTabCompleter(new tabComplete());

		// Timer
		timer();

		// Translations
		translations.get().options().copyDefaults(true);
		translations.save();

		// NPCs
		NPC.get().options().copyDefaults(true);
		NPC.save();

		// Quests
		quests.get().options().copyDefaults(true);
		quests.save();

		// Quest initialization
		new inventory();
		new reward();
		new needed();
		new remove();

		// Hologram
		if (!Bukkit.getPluginManager().isPluginEnabled("HolographicDisplays")) {
			getLogger().severe("*** HolographicDisplays is not installed or not enabled. ***");
			getLogger().severe("*** This plugin will be disabled. ***");
			setEnabled(false);
			return;
		} else {
			new hologram(this);
		}
	}

	public void onDisable() {
		// Progress held in memory is written to users.yml on shutdown.
		users.save();
	}

	// Time
	private int counter = 0;

	private void timer() {
		// Runs on the main thread every 20 ticks (one second) after a 20-tick delay, so counter
		// counts seconds since enable.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			public void run() {
				counter++;
				// Get all NPCs
				for (String npc : NPC.get().getKeys(false)) {
					// Save time
					int timer = NPC.get().getInt(npc + ".reset");

					// Compare time: true when the counter is a multiple of the reset interval
					double savedtimer = (double) counter / timer;
					// The double and integer quotients match only when counter is a multiple of
					// the reset value: reset 60 at counter 120 gives 2.0 and 2, while counter 90
					// gives 1.5 and 1. timer != 0 is checked first, so the integer division never
					// divides by zero, and a missing reset key reads as 0, so that NPC never
					// resets.
					if (timer != 0 && savedtimer == counter / timer) {

						// Get all users
						for (String player : users.get().getKeys(false)) {

							// Get Quest by NPC
							for (String quest : NPC.get().getStringList(npc + ".quests")) {
								// Set player data
								users.get().set(player + "." + quest, null);
							}
						}
					}
				}
			}
		}, 20L, 20L);
	}

	/**
	 * Must run before any config get, because each constructor sets the static plugin reference
	 * that its reload reads.
	 */
	private void configs() {
		new translations(this);
		new armor(this);
		new NPC(this);
		new quests(this);
		new users(this);
	}
}
