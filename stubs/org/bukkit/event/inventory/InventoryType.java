// Stand-in for the Bukkit API: the kinds of inventory that the plug-in creates, with their sizes.
package org.bukkit.event.inventory;

public enum InventoryType {
	HOPPER(5);

	public final int size;

	InventoryType(int size) {
		this.size = size;
	}
}
