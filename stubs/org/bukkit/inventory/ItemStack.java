// Stand-in for the Bukkit API: a stack of items by numeric id and data, with its display name.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	final int id;
	final short data;
	int amount;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type.id);
	}

	public ItemStack(Material type, int amount, short data) {
		this(type.id, amount, data);
	}

	public ItemStack(int id) {
		this(id, 1);
	}

	public ItemStack(int id, int amount) {
		this(id, amount, (short) 0);
	}

	public ItemStack(int id, int amount, short data) {
		this.id = id;
		this.amount = amount;
		this.data = data;
	}

	// Null for an id that Material does not name.
	public Material getType() {
		return Material.getMaterial(id);
	}

	// Air has no meta.
	public ItemMeta getItemMeta() {
		return id != 0 ? meta : null;
	}

	public boolean hasItemMeta() {
		return id != 0 && meta.hasDisplayName();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	boolean isSimilar(ItemStack other) {
		return id == other.id && data == other.data && Objects.equals(meta.getDisplayName(), other.meta.getDisplayName());
	}

	ItemStack copy(int amount) {
		ItemStack copy = new ItemStack(id, amount, data);
		copy.meta.setDisplayName(meta.getDisplayName());
		return copy;
	}

	public String toString() {
		return (getType() != null ? getType().name() : String.valueOf(id)) + (data != 0 ? ":" + data : "") + " x" + amount
				+ (meta.getDisplayName() != null ? " \"" + meta.getDisplayName() + "\"" : "");
	}
}
