// Stand-in for the Bukkit API: a place in the world.
package org.bukkit;

public class Location {

	public double x, y, z;

	/**
	 * This takes no world, unlike Bukkit's Location.
	 */
	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public String toString() {
		return x + " " + y + " " + z;
	}
}
