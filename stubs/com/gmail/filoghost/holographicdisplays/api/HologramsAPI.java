// Stand-in for the HolographicDisplays API: the holograms of each plug-in.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public class HologramsAPI {

	private static final Map<JavaPlugin, List<Hologram>> holograms = new HashMap<>();

	public static Hologram createHologram(JavaPlugin plugin, Location location) {
		Hologram hologram = new Hologram(location);
		getHolograms(plugin).add(hologram);
		return hologram;
	}

	/**
	 * The HolographicDisplays API takes any Plugin here and returns a Collection.
	 */
	public static List<Hologram> getHolograms(JavaPlugin plugin) {
		return holograms.computeIfAbsent(plugin, key -> new ArrayList<>());
	}
}
