// Stand-in for the Bukkit API: who sends a command, a player or the server's console.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
