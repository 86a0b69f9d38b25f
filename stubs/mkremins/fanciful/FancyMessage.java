// Stand-in for Fanciful: a chat line that runs a command when clicked, sent as the game's tellraw command.
package mkremins.fanciful;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class FancyMessage {

	private final String text;
	private String command;

	public FancyMessage(String text) {
		this.text = text;
	}

	public FancyMessage command(String command) {
		this.command = command;
		return this;
	}

	public void send(Player player) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "tellraw " + player.getName() + " {\"text\":" + json(text)
				+ ",\"clickEvent\":{\"action\":\"run_command\",\"value\":" + json(command) + "}}");
	}

	private static String json(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
