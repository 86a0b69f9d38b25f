// Stand-in for the Bukkit API: a witch.
package org.bukkit.entity;

import org.bukkit.Location;

public class Witch extends Entity {

	public Witch(Location location) {
		super(EntityType.WITCH, location);
	}
}
