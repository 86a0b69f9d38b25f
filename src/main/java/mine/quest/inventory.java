/*
 * Builds the five-slot hopper menu of one NPC's quests, titled with the mission-list translation
 * that clickInventory uses to recognise it. Each quest named in the NPC's quests list becomes an
 * item whose display name is the quest key. The item's slot comes from the quest's size value, and
 * its type reflects progress from the users config. show and showHalloween differ only in the item
 * types they use.
 */
package mine.quest;

import mine.configs.NPC;
import mine.configs.quests;
import mine.configs.translations;
import mine.configs.users;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class inventory {

	public static void show(Player player,String npc) {
		Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, 
				translations.get().getString("mission-list"));
		try{
			for (String questName : NPC.get().getStringList(npc+".quests")) {
				ItemStack quest = new ItemStack(Material.PAPER);
				// With no entry the quest is not accepted and keeps the default item; false
				// switches it to the accepted item, true to a barrier.
				if (users.get().get(player.getName() + "." + questName) != null) {
					if (users.get().getBoolean(player.getName() + "." + questName)) {
						quest = new ItemStack(Material.BARRIER);
					}
					if (!users.get().getBoolean(player.getName() + "." + questName)) {
						quest = new ItemStack(Material.MAP);
					}
				}
				ItemMeta questMeta = quest.getItemMeta();
				questMeta.setDisplayName(questName);
				quest.setItemMeta(questMeta);
				// The slot is the quest's size setting; a hopper has slots 0 to 4, and a quest
				// with the same value replaces the item placed before it.
				inv.setItem(quests.get().getInt(questName + ".size"), quest);
			}
		}catch(Exception e){
			
		}
		player.openInventory(inv);
	}
	
	public static void showHalloween(Player player,String npc) {
		Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, 
				translations.get().getString("mission-list"));
		try{
			for (String questName : NPC.get().getStringList(npc+".quests")) {
				// Same flow as show, but with a glass bottle for quests not yet accepted and a
				// potion for accepted ones.
				ItemStack quest = new ItemStack(Material.GLASS_BOTTLE);
				if (users.get().get(player.getName() + "." + questName) != null) {
					if (users.get().getBoolean(player.getName() + "." + questName)) {
						quest = new ItemStack(Material.BARRIER);
					}
					if (!users.get().getBoolean(player.getName() + "." + questName)) {
						quest = new ItemStack(Material.POTION,1,(short) 0);
					}
				}
				ItemMeta questMeta = quest.getItemMeta();
				questMeta.setDisplayName(questName);
				quest.setItemMeta(questMeta);
				inv.setItem(quests.get().getInt(questName + ".size"), quest);
			}
		}catch(Exception e){
			
		}
		player.openInventory(inv);
	}
}
