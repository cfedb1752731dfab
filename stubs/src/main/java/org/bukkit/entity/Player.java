// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Player {
	private final Inventory inventory = new Inventory();
	private final Location location = new Location(new World());
	private GameMode gameMode = GameMode.SURVIVAL;

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Logs to the world instead of sending chat, unlike Bukkit.
	 */
	public void sendMessage(String message) {
		location.getWorld().log.add("message: " + message);
	}
}
