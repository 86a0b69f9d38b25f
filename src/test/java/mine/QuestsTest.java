package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import mine.configs.users;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class QuestsTest extends ServerCase {

	/**
	 * The op who placed the NPCs; tests that need a permitted sender run their commands as this
	 * player.
	 */
	static Player op;

	@BeforeClass
	public static void enable() throws Exception {
		start(true);
		op = server.join("Steve", true);
		// The NPCs placed here are the ones later tests right-click. rightclick matches the exact
		// custom name, so "Old Farmer" never answers to "Farmer".
		act(op, "/quests spawn Farmer", "/quests halloween Witch");
	}

	@Test
	public void enableWritesTheConfigs() {
		for (String name : new String[] { "config.yml", "translations.yml", "npc/NPC.yml", "quests/quests.yml" })
			assertTrue(name, file(name).isFile());
		assertTrue(plugin.isEnabled());
	}

	@Test
	public void spawnAndHalloweenPlaceNamedNpcsWithoutAi() throws Exception {
		String seen = act(op, "/quests spawn Old Farmer", "/quests halloween Old Witch", "look");
		assertTrue(seen.contains("[Steve runs] entitydata @e[CustomName=Old Farmer,type=Villager,r=1] {Offers:{Recipes:[]},NoAI:1}"));
		assertTrue(seen.contains("[Steve runs] entitydata @e[CustomName=Old Witch,type=Witch,r=1] {NoAI:1}"));
		assertTrue(seen.contains("VILLAGER Old Farmer (name shown)"));
		assertTrue(seen.contains("WITCH Old Witch (name shown)"));
		// The player stands at height 64, so the hologram floats 2.8 blocks above the spawn point.
		assertTrue(seen.contains("Hologram at 0.0 66.8 0.0: [Quests]"));
		// The usage text is sent only when the executor returns false, so its absence shows that
		// both commands were handled.
		assertFalse("no usage after a handled command", seen.contains("/quests accept|"));
	}

	@Test
	public void acceptStoresFalseOnce() throws Exception {
		Player alex = server.join("Alex", true);
		String seen = act(alex, "/quests accept Old Mine");
		// An accepted quest is stored as false under the player's name and the quest title.
		// Completion later turns it into true.
		assertEquals(false, users.get().get("Alex.Old Mine"));
		assertTrue(seen.contains("[Alex reads] [Quests] Quest accepted."));
		assertTrue(seen.contains("[Alex hears] VILLAGER_YES 1.0 1.0"));
		// A second accept of a quest the player already holds prints nothing at all.
		assertEquals("", act(alex, "/quests accept Old Mine"));
		// A missing title, an unknown subcommand and a spawn by a non-op (Gus) all fall back to
		// the usage.
		assertTrue(act(alex, "/quests accept").contains("[Alex reads] /quests accept|"));
		assertTrue(act(alex, "/quests dance Old Mine").contains("[Alex reads] /quests accept|"));
		assertTrue(act(server.join("Gus", false), "/quests spawn Gus").contains("[Gus reads] /quests accept|"));
	}

	@Test
	public void menusShowEachQuestByState() throws Exception {
		Player bob = server.join("Bob", true);
		users.get().set("Bob.Wheat", true);
		act(bob, "/quests accept Old Mine");
		String seen = act(bob, "rightclick Farmer");
		// Slot 0 shows Old Mine as a map while it is in progress, and slot 2 shows the finished
		// Wheat as a barrier. Slot 1 stays empty.
		assertTrue(seen, seen.contains("[Bob opens] Quests\n  0: MAP x1 \"Old Mine\"\n  2: BARRIER x1 \"Wheat\"\n"));
		// Pumpkins goes from a glass bottle while new, to a potion once accepted, to a barrier
		// once stored as true.
		assertTrue(act(bob, "rightclick Witch").contains("[Bob opens] Quests\n  0: GLASS_BOTTLE x1 \"Pumpkins\"\n"));
		act(bob, "/quests accept Pumpkins");
		assertTrue(act(bob, "rightclick Witch").contains("0: POTION x1 \"Pumpkins\""));
		users.get().set("Bob.Pumpkins", true);
		assertTrue(act(bob, "rightclick Witch").contains("0: BARRIER x1 \"Pumpkins\""));
	}

	@Test
	public void clickOnANewQuestOffersToAcceptIt() throws Exception {
		Player cleo = server.join("Cleo", true);
		String seen = act(cleo, "rightclick Farmer", "click 0");
		assertTrue(seen.contains("[Cleo reads] Quest: Old Mine\n"));
		assertTrue(seen.contains("[Cleo reads]   Bring me 10 red wool and a wooden pickaxe."));
		// The Accept button is a tellraw line sent by the console that runs the accept command
		// when clicked.
		assertTrue(seen.contains("[CONSOLE runs] tellraw Cleo {\"text\":\"    [Accept]\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/quests accept Old Mine\"}}"));
		// Reading a quest does not accept it, so nothing is stored.
		assertNull(users.get().get("Cleo.Old Mine"));
		act(cleo, "rightclick Farmer");
		assertEquals("an empty slot is no quest", "", act(cleo, "click 1"));
	}

	@Test
	public void completionNeedsEveryItem() throws Exception {
		Player dora = server.join("Dora", true);
		// Twelve of 35:14 without any 270 is not enough to complete the quest, so the stored value
		// stays false.
		String seen = act(dora, "give 35:14 12", "/quests accept Old Mine", "rightclick Farmer", "click 0");
		assertFalse(seen.contains("complete"));
		assertEquals(false, users.get().get("Dora.Old Mine"));
		seen = act(dora, "give 270", "rightclick Farmer", "click 0", "look");
		assertTrue(seen.contains("[Dora reads] Quest Old Mine complete!"));
		assertTrue(seen.contains("[Dora hears] LEVEL_UP 1.0 1.0"));
		// Of the twelve 35:14, ten are taken and two are left, and the 270 is taken too. 264 x2 is
		// what completion hands out.
		assertTrue(seen.endsWith("Inventory\n  0: 35:14 x2\n  1: 264 x2\n"));
		assertEquals(true, users.get().get("Dora.Old Mine"));

		seen = act(dora, "rightclick Farmer", "click 0", "look");
		// Clicking a finished quest only plays VILLAGER_NO and leaves the inventory as it was.
		assertTrue(seen.contains("[Dora hears] VILLAGER_NO 1.0 1.0"));
		assertTrue(seen.endsWith("Inventory\n  0: 35:14 x2\n  1: 264 x2\n"));
	}

	@Test
	public void completionCountsItemsAcrossStacks() throws Exception {
		Player gil = server.join("Gil", true);
		gil.getInventory().setItem(0, new ItemStack(296, 16));
		gil.getInventory().setItem(1, new ItemStack(296, 16));
		// Two stacks of 16 of item 296 make the 32 that Wheat asks for. Both are used up and
		// replaced by 388 x1.
		String seen = act(gil, "/quests accept Wheat", "rightclick Farmer", "click 2", "look");
		assertTrue(seen.contains("[Gil reads] Quest Wheat complete!"));
		assertTrue(seen.endsWith("Inventory\n  0: 388 x1\n"));
	}

	@Test
	public void questsResetAfterTheirNpcsSeconds() throws Exception {
		Player eve = server.join("Eve", true);
		// An NPC without a reset, ahead of the others, never resets and stops none of them.
		byte[] npc = Files.readAllBytes(file("npc/NPC.yml").toPath());
		Files.write(file("npc/NPC.yml").toPath(), ("Smith:\n  quests: []\n" + new String(npc, "UTF-8")).getBytes("UTF-8"));
		// reload rereads the edited NPC.yml. Each wait runs 20 ticks a second, so Wheat must be
		// cleared within 1200 ticks and Pumpkins within 2400.
		act(eve, "/quests reload", "/quests accept Wheat", "/quests accept Pumpkins", "wait 60");
		assertNull(users.get().get("Eve.Wheat"));
		act(eve, "wait 60");
		assertNull(users.get().get("Eve.Pumpkins"));
	}

	@Test
	public void tabCompletesWhatTheSenderMay() throws Exception {
		assertEquals("[spawn, halloween, reload]\n", act(op, "tab /quests"));
		assertEquals("[]\n", act(server.join("Finn", false), "tab /quests"));
		// After spawn the players' names are offered, with Steve first because he joined first.
		assertTrue(act(op, "tab /quests spawn").startsWith("[Steve"));
	}

	@Test
	public void hologramsAlternateTheirText() throws Exception {
		// Each wait of two seconds runs 40 ticks, and the line is expected to switch and then
		// switch back.
		assertTrue(act(op, "wait 2", "look").contains("Hologram at 0.0 66.8 0.0: [Right-click me]"));
		assertTrue(act(op, "wait 2", "look").contains("Hologram at 0.0 66.8 0.0: [Quests]"));
	}
}
