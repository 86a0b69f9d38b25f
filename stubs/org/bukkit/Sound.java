// Stand-in for the Bukkit API: the sounds that config.yml names.
package org.bukkit;

public enum Sound {
	VILLAGER_YES, VILLAGER_NO, LEVEL_UP
}
