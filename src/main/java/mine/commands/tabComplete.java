/*
 * Suggests first-argument subcommands for /quests based on the player's permissions: quests.spawn
 * adds spawn and halloween, and quests.reload adds reload; accept is never suggested.
 */
package mine.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class tabComplete implements TabCompleter {

	// Tab Completer
	public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {

		// Spawn Tab Complete
		if (cmd.getName().equalsIgnoreCase("quests") && sender instanceof Player && args.length == 1) {

			// Liste
			List<String> list = new ArrayList<>();

			// Command
			if(sender.hasPermission("quests.spawn")){
				list.add("spawn");
				list.add("halloween");
			}

			// Reload
			if(sender.hasPermission("quests.reload")){
				list.add("reload");
			}

			// Return
			return list;
		}
		// Returning null lets Bukkit fall back to its default completion of online player names.
		return null;
	}
}
