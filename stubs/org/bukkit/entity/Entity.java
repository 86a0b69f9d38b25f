// Stand-in for the Bukkit API: an entity of the stand-in world, with its type, place and custom name.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {

	private final EntityType type;
	private final Location location;
	private String customName;
	private boolean customNameVisible;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	// A copy, as adding to it moves nothing.
	public Location getLocation() {
		return new Location(location.x, location.y, location.z);
	}

	public String getName() {
		return customName != null ? customName : type.name();
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public String toString() {
		return type + " " + getName() + (customNameVisible ? " (name shown)" : "") + " at " + location;
	}
}
