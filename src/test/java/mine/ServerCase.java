package mine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in enabled from its plugin.yml on the stand-in server in a fresh folder, and what the players see. The config
 * holders keep static state, so each test class gets a JVM of its own.
 */
public abstract class ServerCase {

	/**
	 * All output from start and act goes here; act() clears it first.
	 */
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Server server;
	static JavaPlugin plugin;

	static void start(boolean holographicDisplays) throws Exception {
		server = new Server(Files.createTempDirectory("quests").toFile(), new PrintStream(out, true, "UTF-8"));
		if (holographicDisplays)
			server.installed.add("HolographicDisplays");
		// What the server logs, such as a handler that threw, is printed with the rest.
		Logger.getLogger("Server").addHandler(new Handler() {
			public void publish(LogRecord record) {
				server.print(record.getMessage() + ": " + record.getThrown());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		plugin = server.load();
	}

	// The console's actions by that player, and what was printed meanwhile.
	static String act(Player player, String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			server.act(player, line);
		return out.toString("UTF-8");
	}

	static File file(String name) {
		return new File(plugin.getDataFolder(), name);
	}

	static Object saved(String path) {
		// This reads users.yml from disk, so only saved progress shows.
		return YamlConfiguration.loadConfiguration(file("users.yml")).get(path);
	}
}
