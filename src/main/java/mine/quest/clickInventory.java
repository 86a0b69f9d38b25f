/*
 * Handles clicks inside the quest menu built by inventory, which it recognises by a title equal to
 * the mission-list translation. The clicked item's display name is matched against the quest keys.
 * A finished quest plays the blocked sound. An accepted quest whose needed items are present is
 * completed through needed, remove and reward. Otherwise the quest text is shown, with an accept
 * button if the quest is not yet taken. Per-player progress is kept in the users config under
 * "player.quest": absent means not accepted, false means accepted and true means done.
 */
package mine.quest;

import java.util.Objects;

import mine.configs.quests;
import mine.configs.translations;
import mine.configs.users;
import mine.main.MainClass;
import mine.quest.reward.needed;
import mine.quest.reward.remove;
import mine.quest.reward.reward;

import mkremins.fanciful.FancyMessage;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class clickInventory implements Listener {
	
	/**
	 * Static, but assigned only by the constructor; it is used to read the sound settings from the
	 * plugin config.
	 */
	private static MainClass main;

	public clickInventory(MainClass pl) {
		main=pl;
	}

	@EventHandler
	public void InventoryClickEvent(InventoryClickEvent event){
		final Player player=(Player) event.getWhoClicked();
		if(Objects.equals(event.getInventory().getName(),
				translations.get().getString("mission-list"))) {
			// Cancelling keeps the player from taking items out of the menu; a click with no
			// current item throws here and ends the handler.
			try{
				Material t = event.getCurrentItem().getType();
				if (t != null || t != Material.AIR) {
					event.setCancelled(true);
				}
			}
			catch(Exception ex){return;}
			// An empty slot or an item without a display name is no quest.
			if (!event.getCurrentItem().hasItemMeta() || !event.getCurrentItem().getItemMeta().hasDisplayName())
				return;
			for(String questKey : quests.get().getKeys(false)){
				String questName = event.getCurrentItem().getItemMeta().getDisplayName();
				if (questName.equalsIgnoreCase(questKey)) {
					try {
						if (users.get().get(player.getName() + "." + questName) != null) {
							if (users.get().getBoolean(player.getName() + "." + questName)) {
								String sound = main.getConfig().getString("mission-blocked-up");
								// A sound setting holds three space-separated parts: the Sound
								// constant name, the volume and the pitch.
								String[] split = sound.split(" ");
								player.playSound(player.getLocation(), Sound.valueOf(split[0]), Float.valueOf(split[1]), Float.valueOf(split[2]));
								return;
							}
							// The steps run in order: check the items, take them, give the reward,
							// then mark the quest true, so a later click reaches the blocked
							// branch above.
							if (!users.get().getBoolean(player.getName() + "." + questName) && needed.item(player,questKey)) {
								remove.item(player, questKey);
								reward.command(player,questKey);
								users.get().set(player.getName() + "." + questName, true);
								String complete=ChatColor.translateAlternateColorCodes('&', 
										translations.get().getString("mission-complete"));
								complete=complete.replace("%QuestName%", questName);
								player.sendMessage(complete);
								player.closeInventory();
								String sound = main.getConfig().getString("mission-complete");
								String[] split = sound.split(" ");
								player.playSound(player.getLocation(), Sound.valueOf(split[0]), Float.valueOf(split[1]), Float.valueOf(split[2]));
								return;
							}
						}
					} catch (Exception e) { }
					// This is reached for quests not yet accepted and for accepted quests whose
					// items are still missing.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							translations.get().getString("mission")) + " " + ChatColor.GRAY + questName);
					player.closeInventory();
					final ConfigurationSection quest = quests.get().getConfigurationSection(questKey);
					player.sendMessage("  " + ChatColor.translateAlternateColorCodes('&', 
							quest.getString("text")));
					// The accept button is offered only while the quest has no entry for this
					// player.
					if (users.get().get(player.getName() + "." + questName) == null) {
						pregunta(player, questName);
					}
				}
			}
		}
	}
	
	/**
	 * Sends a clickable chat line that runs "/quests accept <name>" for the player.
	 */
	private void pregunta(Player player, final String questName){
		new FancyMessage("    " + ChatColor.translateAlternateColorCodes('&',
				translations.get().getString("mission-button"))).command("/quests accept " + questName).send(player);
	}
	
}
