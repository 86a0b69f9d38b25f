/*
 * Checks, in a server of its own, that /quests reload writes players' progress to users.yml and
 * rereads a quests.yml edited on disk.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.junit.Test;

public class ReloadTest extends ServerCase {

	@Test
	public void reloadReadsEditedQuestsAndSavesProgress() throws Exception {
		start(true);
		Player steve = server.join("Steve", true);
		act(steve, "/quests spawn Farmer", "/quests accept Wheat");
		String quests = new String(Files.readAllBytes(file("quests/quests.yml").toPath()), StandardCharsets.UTF_8);
		// Doubling the count in the file makes the text read after the reload tell apart from the
		// old one.
		Files.write(file("quests/quests.yml").toPath(), quests.replace("32 wheat", "64 wheat").getBytes(StandardCharsets.UTF_8));
		assertEquals("[Steve reads] [Quests] Configs reloaded.\n", act(steve, "/quests reload"));
		// saved reads users.yml from disk, so false there shows that reload wrote the accepted
		// quest.
		assertEquals(false, saved("Steve.Wheat"));
		assertTrue(act(steve, "rightclick Farmer", "click 2").contains("[Steve reads]   Bring me 64 wheat."));
	}
}
