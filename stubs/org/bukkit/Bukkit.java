// Stand-in for the Bukkit API: static access to the stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Server getPluginManager() {
		return server;
	}

	/**
	 * The holder is dropped here, where a Bukkit inventory would return it from getHolder.
	 */
	public static Inventory createInventory(Object holder, InventoryType type, String title) {
		return new Inventory(type.size, title);
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		return server.dispatchCommand(sender, line);
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}
}
