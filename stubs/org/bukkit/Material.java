// Stand-in for the Bukkit API: the item types that the plug-in names, with their 1.8 ids.
package org.bukkit;

public enum Material {
	AIR(0), BARRIER(166), PAPER(339), MAP(358), POTION(373), GLASS_BOTTLE(374);

	public final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}
}
