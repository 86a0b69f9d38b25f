/*
 * Checks that stopping the server, which disables the plug-in, writes both accepted quests to
 * users.yml on disk.
 */
package mine;

import static org.junit.Assert.assertEquals;

import org.bukkit.entity.Player;
import org.junit.Test;

public class StopTest extends ServerCase {

	@Test
	public void stopSavesProgress() throws Exception {
		start(true);
		Player steve = server.join("Steve", true);
		act(steve, "/quests accept Wheat", "/quests accept Old Mine");
		server.stop();
		assertEquals(false, saved("Steve.Wheat"));
		assertEquals(false, saved("Steve.Old Mine"));
	}
}
