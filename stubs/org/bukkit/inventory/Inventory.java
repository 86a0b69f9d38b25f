// Stand-in for the Bukkit API: an inventory of numbered slots; a slot outside it throws.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	// True when a stack of that item holds exactly that amount.
	public boolean contains(ItemStack item) {
		for (ItemStack own : items)
			if (own != null && own.isSimilar(item) && own.amount == item.amount)
				return true;
		return false;
	}

	// True when the stacks of that item hold that amount together.
	public boolean containsAtLeast(ItemStack item, int amount) {
		for (ItemStack own : items)
			if (own != null && own.isSimilar(item))
				amount -= own.amount;
		return amount <= 0;
	}

	// Fills the stacks of the same item up to 64, then empty slots; returns what does not fit, by argument index.
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int index = 0; index < stacks.length; index++) {
			ItemStack stack = stacks[index];
			int left = stack.amount;
			for (int pass = 0; pass < 2; pass++)
				for (int slot = 0; slot < items.length && left > 0; slot++) {
					if (pass == 1 && items[slot] == null)
						items[slot] = stack.copy(0);
					if (items[slot] != null && items[slot].isSimilar(stack)) {
						// All items stack to 64 here; Bukkit uses each material's maximum.
						int moved = Math.min(left, 64 - items[slot].amount);
						items[slot].amount += moved;
						left -= moved;
					}
				}
			if (left > 0)
				leftover.put(index, stack.copy(left));
		}
		return leftover;
	}

	// Takes the amount of the same item across its stacks.
	public void removeItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int left = stack.amount;
			for (int slot = 0; slot < items.length && left > 0; slot++)
				if (items[slot] != null && items[slot].isSimilar(stack)) {
					int taken = Math.min(left, items[slot].amount);
					items[slot].amount -= taken;
					left -= taken;
					if (items[slot].amount == 0)
						items[slot] = null;
				}
		}
	}

	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null)
				text.append("\n  ").append(slot).append(": ").append(items[slot]);
		return text.toString();
	}
}
