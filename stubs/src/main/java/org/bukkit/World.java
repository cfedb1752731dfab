// Bukkit API stand-in: drops and the player's messages go to its log, which the server reports.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	public final List<String> log = new ArrayList<>();

	public void dropItem(Location location, ItemStack item) {
		log.add("dropped: " + item);
	}
}
