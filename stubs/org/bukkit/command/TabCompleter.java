// Stand-in for the Bukkit API: completes a plug-in's command; null asks for the players' names.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {

	List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args);
}
