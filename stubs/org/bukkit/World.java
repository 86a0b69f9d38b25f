// Stand-in for the Bukkit API: the one world of the stand-in server, with its entities and dropped items.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.inventory.ItemStack;

public class World {

	public final List<Entity> entities = new ArrayList<>();

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.VILLAGER ? new Villager(location)
				: type == EntityType.WITCH ? new Witch(location) : new Entity(type, location);
		entities.add(entity);
		return entity;
	}

	// The dropped item lies there under its own name.
	public Entity dropItemNaturally(Location location, ItemStack item) {
		Entity drop = spawnEntity(location, EntityType.DROPPED_ITEM);
		drop.setCustomName(item.toString());
		return drop;
	}
}
