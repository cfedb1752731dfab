// Bukkit API stand-in: 36 slots, 0 to 8 the hotbar, null where empty.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Iterator;

import org.bukkit.Material;

public class Inventory implements Iterable<ItemStack> {
	private final ItemStack[] slots = new ItemStack[36];
	private int held;

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item.getType() == Material.AIR ? null : item;
	}

	// Similar stacks with room first.
	public void addItem(ItemStack item) {
		for (ItemStack stack : slots) {
			if (stack != null && stack.toString().equals(item.toString()) && stack.amount + item.amount <= 64) {
				stack.amount += item.amount;
				return;
			}
		}
		// A full inventory loses the item, whereas Bukkit returns the leftovers.
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] == null) {
				slots[slot] = item;
				return;
			}
		}
	}

	@Override
	public Iterator<ItemStack> iterator() {
		return Arrays.asList(slots).iterator();
	}

	public int getHeldItemSlot() {
		return held;
	}

	public void setHeldItemSlot(int slot) {
		// No 0 to 8 range check, unlike Bukkit.
		held = slot;
	}
}
