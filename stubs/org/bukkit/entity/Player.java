// Stand-in for the Bukkit API: a player in the stand-in world; the server prints what the player sees and hears.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {

	private final Server server;
	private final boolean op;
	private final Inventory inventory = new Inventory(36, "Inventory");
	public Inventory open;

	public Player(Server server, String name, boolean op) {
		super(EntityType.PLAYER, new Location(0, 64, 0));
		setCustomName(name);
		this.server = server;
		this.op = op;
	}

	public World getWorld() {
		return server.world;
	}

	public Inventory getInventory() {
		return inventory;
	}

	// An op holds every permission, another player none.
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		server.print("[" + getName() + " reads] " + message);
	}

	/**
	 * The location is ignored here; Bukkit plays the sound there.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.print("[" + getName() + " hears] " + sound + " " + volume + " " + pitch);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		server.print("[" + getName() + " opens] " + inventory);
	}

	public void closeInventory() {
		if (open != null)
			server.print("[" + getName() + " closes] " + open.getName());
		open = null;
	}
}
