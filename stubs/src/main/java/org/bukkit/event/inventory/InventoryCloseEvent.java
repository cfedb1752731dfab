// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Unlike Bukkit's, this extends PlayerEvent and has no inventory view.
 */
public class InventoryCloseEvent extends PlayerEvent {
	public InventoryCloseEvent(Player player) {
		super(player);
	}
}
