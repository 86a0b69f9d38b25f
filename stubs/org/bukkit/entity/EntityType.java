// Stand-in for the Bukkit API: the kinds of entity in the stand-in world.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, VILLAGER, WITCH, DROPPED_ITEM
}
