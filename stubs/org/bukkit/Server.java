// Stand-in for the Minecraft server, not the real one: one world with its players and entities, the plug-in loaded
// from the plugin.yml on the class path, its listeners, commands and repeating tasks at 20 ticks a second. main() is
// its console: one action a line from standard input, and what the player and an admin would see printed.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	static {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%6$s%n");
	}

	public final File folder;
	public final World world = new World();
	// Plug-ins counted as enabled without being loaded here, such as the HolographicDisplays stand-in.
	public final Set<String> installed = new HashSet<>();
	private final PrintStream out;
	private final Logger logger = Logger.getLogger("Server");
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long ticks;

	final CommandSender console = new CommandSender() {

		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			print("[CONSOLE reads] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.server = this;
	}

	// Colour codes are left out of what is printed.
	public void print(String line) {
		out.println(line.replaceAll("\u00a7.", ""));
	}

	/**
	 * Returns the server itself, unlike Bukkit, whose getPluginManager gives a PluginManager.
	 * getScheduler below does the same in place of a BukkitScheduler.
	 */
	public Server getPluginManager() {
		return this;
	}

	public Server getScheduler() {
		return this;
	}

	public JavaPlugin load() throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(Server.class.getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.init(this, description);
		plugins.add(plugin);
		plugin.setEnabled(true);
		return plugin;
	}

	public void stop() {
		for (JavaPlugin plugin : plugins)
			plugin.setEnabled(false);
	}

	public Player join(String name, boolean op) {
		Player player = new Player(this, name, op);
		world.entities.add(player);
		return player;
	}

	public boolean isPluginEnabled(String name) {
		for (JavaPlugin plugin : plugins)
			if (plugin.getName().equals(name))
				return plugin.isEnabled();
		return installed.contains(name);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.put(listener, plugin);
	}

	// Calls each @EventHandler method, of an enabled plug-in, that takes this event.
	public void callEvent(Object event) {
		// Handlers run in the order they were registered. Unlike Bukkit, this ignores
		// EventPriority and ignoreCancelled.
		for (Map.Entry<Listener, JavaPlugin> listener : listeners.entrySet())
			for (Method method : listener.getKey().getClass().getMethods())
				if (listener.getValue().isEnabled() && method.isAnnotationPresent(EventHandler.class)
						&& method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(listener.getKey(), event);
					} catch (InvocationTargetException e) {
						logger.log(Level.SEVERE, "A handler threw", e.getCause());
					} catch (ReflectiveOperationException e) {
						logger.log(Level.SEVERE, "A handler could not be called", e);
					}
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] next = { ticks + delay };
		tasks.add(() -> {
			// A disabled plug-in's tasks stay in the list and are only skipped, where Bukkit
			// cancels them on disable. For example, with delay 20 and period 40 set at tick 0, the
			// task runs at ticks 20, 60 and 100.
			if (plugin.isEnabled() && ticks == next[0]) {
				next[0] += period;
				task.run();
			}
		});
		return tasks.size();
	}

	public void tick(long count) {
		for (long i = 0; i < count; i++) {
			ticks++;
			for (Runnable task : tasks)
				try {
					task.run();
				} catch (RuntimeException e) {
					logger.log(Level.SEVERE, "A task threw", e);
				}
		}
	}

	private Command command(String name) {
		for (JavaPlugin plugin : plugins)
			if (plugin.isEnabled() && plugin.getCommand(name) != null)
				return plugin.getCommand(name);
		return null;
	}

	// A plug-in's command goes to its executor; the game's own commands are only printed.
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = command(words[0]);
		if (command == null) {
			// A game command such as tellraw or entitydata is only printed here, where a real
			// server would run it.
			print("[" + sender.getName() + " runs] " + line);
			return false;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			logger.log(Level.SEVERE, "The command threw", e);
		}
		return true;
	}

	// Completes the word after the line, as Tab after a space does; the players' names when the completer has none.
	public List<String> tabComplete(CommandSender sender, String line) {
		String[] words = (line + " ").split(" ", -1);
		Command command = command(words[0]);
		List<String> list = command == null ? null : command.complete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		if (list == null) {
			list = new ArrayList<>();
			// Every player's name is offered, not only the names that start with the last word, as
			// Bukkit would filter them.
			for (Entity entity : world.entities)
				if (entity instanceof Player)
					list.add(entity.getName());
		}
		return list;
	}

	// One action of the console, by the player.
	public void act(Player player, String line) {
		String[] words = line.split(" ");
		String rest = line.substring(words[0].length()).trim();
		switch (words[0]) {
		case "tab":
			print(tabComplete(player, rest.substring(1)).toString());
			break;
		case "give":
			String[] id = words[1].split(":");
			player.getInventory().addItem(new ItemStack(Integer.parseInt(id[0]), words.length > 2 ? Integer.parseInt(words[2]) : 1,
					(short) (id.length > 1 ? Integer.parseInt(id[1]) : 0)));
			break;
		case "rightclick":
			world.entities.stream().filter(entity -> rest.equals(entity.getName())).findFirst()
					.ifPresent(entity -> callEvent(new PlayerInteractEntityEvent(player, entity)));
			break;
		case "click":
			callEvent(new InventoryClickEvent(player, player.open, Integer.parseInt(words[1])));
			break;
		case "wait":
			tick(20L * Integer.parseInt(words[1]));
			break;
		case "look":
			for (Entity entity : world.entities)
				print(entity.toString());
			for (JavaPlugin plugin : plugins)
				for (Hologram hologram : HologramsAPI.getHolograms(plugin))
					print(hologram.toString());
			print(player.getInventory().toString());
			break;
		default:
			if (line.startsWith("/"))
				dispatchCommand(player, line.substring(1));
			else
				print("Unknown action: " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		server.installed.add("HolographicDisplays");
		server.load();
		Player player = server.join(args.length > 0 ? args[0] : "Steve", true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
			try {
				server.act(player, line.trim());
			} catch (RuntimeException e) {
				server.print("Could not do that: " + e);
			}
		server.stop();
	}
}
