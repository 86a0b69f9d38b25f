// Stand-in for the Bukkit API: a player clicks a slot of the inventory open before them.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final Player player;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player player, Inventory inventory, int slot) {
		this.player = player;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return player;
	}

	public Inventory getInventory() {
		return inventory;
	}

	// An empty slot holds air.
	public ItemStack getCurrentItem() {
		return inventory.getItem(slot) != null ? inventory.getItem(slot) : new ItemStack(Material.AIR);
	}

	// The stand-in world moves no item after a click, so there is nothing to cancel.
	public void setCancelled(boolean cancel) {
	}
}
