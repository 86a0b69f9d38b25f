/*
 * Intercepts right-clicks on villagers and witches whose name matches a top-level key of the NPC
 * config, ignoring case. It cancels the normal interaction and opens that NPC's quest menu:
 * inventory.show for villagers and inventory.showHalloween for witches.
 */
package mine.quest;

import mine.configs.NPC;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class click implements Listener{
	
	@EventHandler
	public void Inventory(PlayerInteractEntityEvent e) {
		Player player = e.getPlayer();
		Entity entity=e.getRightClicked();
		if(entity.getType() == EntityType.VILLAGER){
			String name=entity.getName();
			// getKeys(false) returns only top-level section names, so each key here is one NPC
			// name.
			for(String villager : NPC.get().getKeys(false)){
				if(name.equalsIgnoreCase(villager)){
					e.setCancelled(true);
					inventory.show(player,villager);
				}
			}
		}
		if(entity.getType() == EntityType.WITCH){
			String name=entity.getName();
			for(String witch : NPC.get().getKeys(false)){
				if(name.equalsIgnoreCase(witch)){
					e.setCancelled(true);
					inventory.showHalloween(player, witch);
				}
			}
		}
	}

}
