/*
 * Starts the plugin once from one YAML config and runs scripted command lines against the stub
 * server, comparing its report of messages, drops, held slot and filled slots. Each expected
 * string pins down where the plugin's listeners leave items after a pickup, scroll, close or game
 * mode change.
 */
package me.baks.rs;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class PluginTest extends ServerTest {
	
	@BeforeClass
	public static void enable() throws Exception {
		// Slot1 takes anything, Slot2 takes DIRT and WOOL with data 14 by the stub's Material ids,
		// and Slot3 takes nothing, as entryFormsAllowTheirItems expects.
		enable("SendMessage: true\nMessage: M\nSkipEmptySlots: true\nConfiguration: {Slot1: [ALL], Slot2: [3, '35:14'], Slot3: []}");
	}
	
	@Test
	public void pickupLandsOutsideTheHotbar() {
		assertEquals("held 0: 9=DIRT\n", run("pickup DIRT"));
		assertEquals("held 0: 9=DIRT 10=STONE_BUTTON\n", run("pickup STONE_BUTTON"));
	}
	
	@Test
	public void scrollSkipsAnEmptySlot() {
		assertEquals("held 2: 5=DIRT\n", run("set 5 DIRT", "scroll 1"));
	}
	
	@Test
	public void closeMovesADisallowedItem() {
		assertEquals("message: M\nheld 0: 9=DIRT\n", run("set 4 DIRT", "close"));
	}
	
	@Test
	public void gameModeChangeRunsTheCheck() {
		assertEquals("message: 1\nmessage: M\nmessage: 2\nheld 0: 9=DIRT\n", run("set 4 DIRT", "gamemode ADVENTURE"));
	}
	
	@Test
	public void entryFormsAllowTheirItems() {
		assertEquals("held 0: 0=STONE 1=DIRT\n", run("set 0 STONE", "set 1 DIRT", "close"));
		assertEquals("held 0: 0=STONE 1=WOOL:14\n", run("set 1 WOOL:14", "close"));
		assertEquals("message: M\nheld 0: 0=STONE 9=WOOL 10=DIRT\n", run("set 1 WOOL", "set 2 DIRT", "close"));
	}
	
	@Test
	public void fullInventoryDropsEachItem() {
		for (int slot = 0; slot < 36; slot++) {
			run("set " + slot + " DIRT");
		}
		// Hotbar slots 2 to 8 hold seven disallowed items, and no free slot is left to move them
		// to, so each one is dropped.
		assertTrue(run("close").matches("(dropped: DIRT\n){7}message: M\nheld 0: 0=DIRT 1=DIRT 9=DIRT.*\n"));
	}
	
	@Test
	public void creativePlayerIsLeftAlone() {
		assertEquals("message: 1\nheld 0: 4=DIRT\n", run("set 4 DIRT", "gamemode CREATIVE"));
		assertEquals("held 0: 0=STONE 4=DIRT\n", run("pickup STONE", "close"));
	}
	
	@Test
	public void scrollStaysInTheHotbarAndKeepsAnOccupiedSlot() {
		assertEquals("held 8:\n", run("scroll 8"));
		assertEquals("held 0:\n", run("scroll 0"));
		assertEquals("held 3: 3=DIRT\n", run("set 3 DIRT", "scroll 3"));
		// Starts from held slot 3, left by the previous line, because the player is only replaced
		// before each test.
		assertEquals("held 1: 3=DIRT\n", run("scroll 2"));
	}
}
