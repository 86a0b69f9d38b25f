/*
 * Every two seconds, replaces the line of each hologram this plugin owns with the other of two
 * translated texts, so spawned quest holograms alternate between hologram-1 and hologram-2. The
 * constructor stores the plugin and starts the task at once.
 */
package mine.main;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import mine.configs.translations;

import org.bukkit.ChatColor;

public class hologram {

	private static MainClass main;

	public hologram(MainClass plugin) {
		main = plugin;
		holo();
	}

	int ticks = 0;

	private void holo() {
		main.getServer().getScheduler().scheduleSyncRepeatingTask(main, new Runnable() {

			public void run() {
				ticks++;
				try {
					for (Hologram hologram : HologramsAPI.getHolograms(main)) {
						hologram.getLine(0).removeLine();
						// Alternate between both hologram texts
						if (ticks / 2 == ticks / 2.0) {
							hologram.appendTextLine(ChatColor.translateAlternateColorCodes('&', translations.get().getString("hologram-1")));
						} else {
							hologram.appendTextLine(ChatColor.translateAlternateColorCodes('&', translations.get().getString("hologram-2")));
						}
					}
				} catch (Exception ex) {
				}
			}
		}, 40L, 40L);
	}
}
