package me.baks.rs;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Manager {
	
	static Main plugin = Main.plugin;
	
	/*
	 *  Clears the marked hotbar slots one tick later
	 */
	static void clearSlots(Player player, Boolean[] slots) { 
		// Runs one tick later so the buttons still fill the hotbar while the current pickup or
		// addItem completes.
		new BukkitRunnable() {
			@Override
			public void run() {
				Inventory inv = player.getInventory();
				ItemStack AIR = new ItemStack(Material.AIR);
				// Only slots marked by setButtons are cleared, but whatever occupies them after
				// the tick is removed.
				if (slots[0]) { 
					inv.setItem(0, AIR); 
				}
				if (slots[1]) {
					inv.setItem(1, AIR); 
				}
				if (slots[2]) {
					inv.setItem(2, AIR); 
				}
				if (slots[3]) {
					inv.setItem(3, AIR); 
				}
				if (slots[4]) {
					inv.setItem(4, AIR); 
				}
				if (slots[5]) {
					inv.setItem(5, AIR); 
				}
				if (slots[6]) {
					inv.setItem(6, AIR); 
				}
				if (slots[7]) {
					inv.setItem(7, AIR); 
				}
				if (slots[8]) {
					inv.setItem(8, AIR); 
				}
			}
		}.runTaskLater(plugin, 1);
	}

	
	/*
	 *  Fills empty hotbar slots with placeholder buttons so picked up items
	 *  go elsewhere; the buttons are removed again by clearSlots
	 */
	@SuppressWarnings("deprecation")
	static void setButtons(Player player) {
	
		Inventory inv = player.getInventory();
		// One flag per hotbar slot, true where a button was placed.
		Boolean[] slots = new Boolean[9];
		for (int i = 0; i < 9; i++) {
				slots[i] = false;
		} 
		
		// A full stack: no real button stacks onto it.
		ItemStack button = new ItemStack(Material.STONE_BUTTON, 64);
		
		// A null slot is treated as empty and gets a button.
		if (inv.getItem(0) == null) {
			inv.setItem(0, button);
			slots[0] = true;
		}
		if (inv.getItem(1) == null) {
			inv.setItem(1, button);
			slots[1] = true;
		}
		
		if (inv.getItem(2) == null) {
			inv.setItem(2, button);
			slots[2] = true;
		}
		if (inv.getItem(3) == null) {
			inv.setItem(3, button);
			slots[3] = true;
		}
		if (inv.getItem(4) == null) {
			inv.setItem(4, button);
			slots[4] = true;
		}
		if (inv.getItem(5) == null) {
			inv.setItem(5, button);
			slots[5] = true;
		}
		if (inv.getItem(6) == null) {
			inv.setItem(6, button); 
			slots[6] = true;
		}
		
		if (inv.getItem(7) == null) {
			inv.setItem(7, button);
			slots[7] = true;
		}
		if (inv.getItem(8) == null) {
			inv.setItem(8, button);
			slots[8] = true;
		}
		clearSlots(player, slots);
	}
	
	/*
	 *  Returns true if the item is not allowed in the given slot
	 */

	@SuppressWarnings("deprecation")
	static boolean checkSlot(ItemStack item, String slot) {
		
		// An empty or missing list leaves this true, so nothing is allowed in that slot.
		boolean notAllowed = true;
		
		// Entries are "ALL", a numeric material id, or "id:data"; a non-numeric id matches nothing.
		for (String str : plugin.getConfig().getStringList("Configuration." + slot)) {
			if (str.equalsIgnoreCase("ALL")) {
				return false;
			}
			if (!str.split(":")[0].matches("\\d+")) continue;
			
			String[] data; 
			
			if (str.contains(":")) {
				data = str.split(":");
				int id = Integer.parseInt(data[0]);
				
				// The data part is compared case-insensitively with the item's data as text.
				if (item.getType() == Material.getMaterial(id) && String.valueOf(item.getDurability()).equalsIgnoreCase(data[1])) {
					notAllowed = false;
				}
				
			} else {
				if (item.getType() == Material.getMaterial(Integer.parseInt(str))) {
					notAllowed = false;
				}
			}
		}
		return notAllowed;
	}
	
	static void giveItem(Player player, ItemStack item) {
		// Buttons go in first so addItem skips the empty hotbar slots, and the count below takes a
		// full hotbar, so the item is dropped only when no slot outside the hotbar is free.
		Manager.setButtons(player);
		int i = 0;
		for (ItemStack it : player.getInventory()) {
			if (it != null && it.getType() != Material.AIR) {
				i++;
			}
		}
		// 36 or more occupied stacks counts as full, so the item is dropped at the player's feet
		// instead.
		if (i >= 36) {
			Location loc = player.getLocation();
			loc.getWorld().dropItem(loc, new ItemStack(item));
		} else {
			player.getInventory().addItem(item);
		}
		
	}
	
}
