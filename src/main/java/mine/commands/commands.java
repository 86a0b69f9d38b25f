/*
 * Handles the /quests command for players. "reload" rereads the quest, NPC and translation files
 * and saves user progress. "accept" records a quest for the player in the users file and plays a
 * configured sound. "spawn" and "halloween" place a named, motionless villager or witch with a
 * hologram above it. The quest name is every argument after the first joined with spaces, and each
 * subcommand swallows its own exceptions and still returns true.
 */
package mine.commands;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import mine.configs.NPC;
import mine.configs.quests;
import mine.configs.translations;
import mine.configs.users;
import mine.main.MainClass;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;

public class commands implements CommandExecutor {

	// Variablen
	private String prex = ChatColor.DARK_GREEN + "[Quests] ";

	/**
	 * Static, so the most recently constructed instance sets the plugin used for config reads and
	 * as hologram owner.
	 */
	private static MainClass main;

	public commands(MainClass plugin) {
		main = plugin;
	}

	// Commands
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command-block senders get true with no message, so Bukkit prints no usage
		// text for them.
		if (!(sender instanceof Player))
			return true;
		Player player = (Player) sender;

		// Command: Quest
		try {
			if (cmd.getName().equalsIgnoreCase("quests")) {
				if (args.length < 1)
					return true;

				// Argument: Reload
				if (args[0].equalsIgnoreCase("reload") && sender.hasPermission("quests.reload")) {
					try {
						quests.reload();
						NPC.reload();
						translations.reload();
						// Users are saved rather than reloaded, so accepted quests held in memory
						// are written out instead of being replaced by the file's contents.
						users.save();
						player.sendMessage(prex + ChatColor.translateAlternateColorCodes('&', translations.get().getString("reload")));
					} catch (Exception ex) {
					}
					return true;
				}

				// Variable
				String quest = args[1];

				// Argument: Join (2nd. part)
				for (int i = 2; i < args.length; i++) {
					// For "/quests accept Dark Forest", args is [accept, Dark, Forest] and quest
					// becomes "Dark Forest"; with only one argument the earlier args[1] read
					// throws and the outer catch returns false.
					quest += " " + args[i];
				}

				// Argument: Accept
				if (args[0].equalsIgnoreCase("accept") && sender.hasPermission("quests.accept")) {
					try {
						// Any existing entry means the quest was already accepted, so nothing
						// changes; the timer in MainClass sets these entries to null so the quest
						// can be accepted again.
						if (users.get().get(player.getName() + "." + quest) != null)
							return true;
						users.get().set(player.getName() + "." + quest, false);
						player.sendMessage(prex + ChatColor.translateAlternateColorCodes('&', translations.get().getString("mission-accept")));
						// Sound
						String sound = main.getConfig().getString("mission-accept");
						// The config value is read as "SOUNDNAME volume pitch"; if parsing throws,
						// the acceptance is already stored and only the sound is skipped.
						String[] split = sound.split(" ");
						player.playSound(player.getLocation(), Sound.valueOf(split[0]), Float.valueOf(split[1]), Float.valueOf(split[2]));
					} catch (Exception ex) {
					}
					return true;
				}

				// Argument: Spawn
				if (args[0].equalsIgnoreCase("spawn") && sender.hasPermission("quests.spawn")) {
					try {

						// Spawn NPC
						Villager villager = (Villager) player.getWorld().spawnEntity(player.getLocation(), EntityType.VILLAGER);
						villager.setCustomNameVisible(true);
						villager.setCustomName(quest);

						// Disable AI
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule sendCommandFeedback false");
						// Selects the villager just spawned by its custom name within radius 1 of
						// the player, then clears its trades and sets NoAI.
						Bukkit.dispatchCommand(player, "entitydata @e[CustomName=" + quest + ",type=Villager,r=1] {Offers:{Recipes:[]},NoAI:1}");


						// Spawn Hologram
						Hologram hologram = HologramsAPI.createHologram(main, player.getLocation().add(0, 2.8, 0));
						hologram.appendTextLine(ChatColor.translateAlternateColorCodes('&', translations.get().getString("hologram-1")));
					} catch (Exception ex) {
					}
					return true;
				}

				if (args[0].equalsIgnoreCase("halloween") && sender.hasPermission("quests.spawn")) {
					try {

						// Spawn NPC
						Witch witch = (Witch) player.getWorld().spawnEntity(player.getLocation(), EntityType.WITCH);
						witch.setCustomNameVisible(true);
						witch.setCustomName(quest);

						// Disable AI
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule sendCommandFeedback false");
						// Same steps as spawn, but a witch has no trades, so only NoAI is set.
						Bukkit.dispatchCommand(player, "entitydata @e[CustomName=" + quest + ",type=Witch,r=1] {NoAI:1}");


						// Spawn Hologram
						Hologram hologram = HologramsAPI.createHologram(main, player.getLocation().add(0, 2.8, 0));
						hologram.appendTextLine(ChatColor.translateAlternateColorCodes('&', translations.get().getString("hologram-1")));
					} catch (Exception ex) {
					}
					return true;
				}
			}
		} catch (Exception ex) {
			return false;
		}
		// An unknown subcommand or a missing permission returns false, so Bukkit shows the usage.
		return false;
	}
}
