/*
 * Keeps each hotbar slot to the items its config list allows. Outside creative, a pickup first
 * fills empty hotbar slots with placeholder buttons, so the item lands in the main inventory.
 * Closing an inventory, or leaving creative, moves disallowed hotbar items out through
 * Manager.giveItem, which drops them at the player's feet when the inventory is full. When
 * plugin.skip is set, scrolling onto an empty slot moves one slot further.
 */
package me.baks.rs;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener {
	
	/**
	 * Read once when the class loads, so Main.plugin must be set before Events is first used.
	 */
	static Main plugin = Main.plugin;
	
	@EventHandler
	public void onPickupItem(PlayerPickupItemEvent ev) {
		Player player = ev.getPlayer();
		if (player.getGameMode() == GameMode.CREATIVE) return;
		// The buttons are cleared one tick later, after the pickup has placed the item.
		Manager.setButtons(player);
		
	}
	
	/*
	 *  Skip empty hotbar slots while scrolling
	 */
	@EventHandler
	public void onScroll(PlayerItemHeldEvent ev) {
		if (plugin.skip) {
			Player player = ev.getPlayer();
			int prev = ev.getPreviousSlot();
			int next = ev.getNewSlot();
			ItemStack item = player.getInventory().getItem(next);
			// Only an empty target slot is skipped, one step further in the scroll direction,
			// clamped to 0..8. For example, scrolling from 3 to an empty slot 4 selects 5, and
			// scrolling from 7 to an empty slot 8 stays on 8.
			if (item != null && item.getType() != Material.AIR) return;
			if (next > prev) {
				if (next + 1 > 8) {
					player.getInventory().setHeldItemSlot(8);
				} else {
					player.getInventory().setHeldItemSlot(next + 1);
				}
			} else {
				if (next - 1 < 0) {
					player.getInventory().setHeldItemSlot(0);
				} else {
					player.getInventory().setHeldItemSlot(next - 1);
				}
			}
		}
	}
	
	@EventHandler
	public void onGameModeChange(PlayerGameModeChangeEvent ev) {
		Player player = ev.getPlayer();
		player.sendMessage("1");
		if (ev.getNewGameMode() != GameMode.CREATIVE) {
			checkSlots(player);
			player.sendMessage("2");
		}
	}    
	
	@EventHandler
	public void applyOnInventoryClose(InventoryCloseEvent ev) {
		Player player = (Player)ev.getPlayer();
		// Creative players may keep any item in any slot.
		if (player.getGameMode() == GameMode.CREATIVE) return;
		checkSlots(player);
	}
	
	/**
	 * Hotbar index i is checked against the config list "Slot" + (i + 1).
	 */
	private void checkSlots(Player player) {
		boolean message = false;
		Inventory inv = player.getInventory();
		ItemStack AIR = new ItemStack(Material.AIR);

		// All nine slots are read before any change, because giveItem fills empty hotbar slots
		// with buttons, and later checks must not see those buttons.
		ItemStack it0 = inv.getItem(0);
		ItemStack it1 = inv.getItem(1);
		ItemStack it2 = inv.getItem(2);
		ItemStack it3 = inv.getItem(3);
		ItemStack it4 = inv.getItem(4);
		ItemStack it5 = inv.getItem(5);
		ItemStack it6 = inv.getItem(6);
		ItemStack it7 = inv.getItem(7);
		ItemStack it8 = inv.getItem(8);
		
		
		if (it0 != null && Manager.checkSlot(it0, "Slot1")) {
			// The slot is cleared before giveItem so its button pass covers the freed slot and the
			// item is not added straight back into it.
			player.getInventory().setItem(0, AIR);
			Manager.giveItem(player, it0);	
			message = true;
		}
		if (it1 != null && Manager.checkSlot(it1, "Slot2")) {
			player.getInventory().setItem(1, AIR);
			Manager.giveItem(player, it1);	
			message = true;
		}
		if (it2 != null && Manager.checkSlot(it2, "Slot3")) {
			player.getInventory().setItem(2, AIR);
			Manager.giveItem(player, it2);
			message = true;
		}
		if (it3 != null && Manager.checkSlot(it3, "Slot4")) {
			player.getInventory().setItem(3, AIR);
			Manager.giveItem(player, it3);	
			message = true;
		}
		if (it4 != null && Manager.checkSlot(it4, "Slot5")) {
			player.getInventory().setItem(4, AIR);
			Manager.giveItem(player, it4);	
			message = true;
		}
		if (it5 != null && Manager.checkSlot(it5, "Slot6")) {
			player.getInventory().setItem(5, AIR);
			Manager.giveItem(player, it5);
			message = true;
		}
		if (it6 != null && Manager.checkSlot(it6, "Slot7")) {
			player.getInventory().setItem(6, AIR);
			Manager.giveItem(player, it6);	
			message = true;
		}
		if (it7 != null && Manager.checkSlot(it7, "Slot8")) {
			player.getInventory().setItem(7, AIR);
			Manager.giveItem(player, it7);	
			message = true;
		}
		if (it8 != null && Manager.checkSlot(it8, "Slot9")) {
			player.getInventory().setItem(8, AIR);
			Manager.giveItem(player, it8);	
			message = true;
		}
		// The message is sent once per call, however many items moved.
		if (message && plugin.getConfig().getBoolean("SendMessage")) {
			player.sendMessage(plugin.message);
		}
	}
}
