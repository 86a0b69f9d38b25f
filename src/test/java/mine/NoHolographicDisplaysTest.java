/*
 * Starts the plug-in without HolographicDisplays and checks that it ends up disabled. /quests is
 * then no plug-in command and is only printed as a game command, and the look shows no NPC, only
 * Steve and his inventory.
 */
package mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.entity.Player;
import org.junit.Test;

public class NoHolographicDisplaysTest extends ServerCase {

	@Test
	public void pluginDisablesItselfAndQuestsDoesNothing() throws Exception {
		start(false);
		assertFalse(plugin.isEnabled());
		Player steve = server.join("Steve", true);
		String seen = act(steve, "/quests spawn Farmer", "look");
		assertTrue(seen.startsWith("[Steve runs] quests spawn Farmer\nPLAYER Steve at 0.0 64.0 0.0\nInventory\n"));
	}
}
