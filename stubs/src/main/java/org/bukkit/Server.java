// Stand-in for the Bukkit server and its plugin manager: plays one player from console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Player player = new Player();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new HashMap<>();
	private long tick;

	public Server(File jar, File plugins) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(this, new File(plugins, (String) description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) System.out.print(server.run(in.nextLine()));
	}

	/**
	 * Returns the server itself, unlike Bukkit, whose getPluginManager returns a separate
	 * PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, whereas Bukkit ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	private void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public void schedule(Runnable task, long ticks) {
		tasks.put(task, tick + ticks);
	}

	public String run(String line) {
		String out = "";
		String[] words = line.split(" ");
		Inventory inventory = player.getInventory();
		try {
			if (words[0].equals("set")) {
				inventory.setItem(Integer.parseInt(words[1]), item(words[2]));
			} else if (words[0].equals("pickup")) {
				ItemStack item = item(words[1]);
				callEvent(new PlayerPickupItemEvent(player));
				inventory.addItem(item);
			} else if (words[0].equals("scroll")) {
				int previous = inventory.getHeldItemSlot();
				// Changes the held slot before the event fires, whereas Bukkit fires
				// PlayerItemHeldEvent while the previous slot is still held.
				inventory.setHeldItemSlot(Integer.parseInt(words[1]));
				callEvent(new PlayerItemHeldEvent(player, previous, inventory.getHeldItemSlot()));
			} else if (words[0].equals("gamemode")) {
				callEvent(new PlayerGameModeChangeEvent(player, GameMode.valueOf(words[1])));
				player.setGameMode(GameMode.valueOf(words[1]));
			} else if (words[0].equals("close")) {
				callEvent(new InventoryCloseEvent(player));
			}
		} catch (Exception e) {
			out = "error: " + (e.getCause() == null ? e : e.getCause()) + "\n";
		}
		tick++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= tick) {
				tasks.remove(task);
				task.run();
			}
		}
		List<String> log = player.getLocation().getWorld().log;
		for (String entry : log) out += entry + "\n";
		log.clear();
		out += "held " + inventory.getHeldItemSlot() + ":";
		for (int slot = 0; slot < 36; slot++) {
			if (inventory.getItem(slot) != null) out += " " + slot + "=" + inventory.getItem(slot);
		}
		return out + "\n";
	}

	private static ItemStack item(String text) {
		String[] parts = text.split(":");
		return new ItemStack(Material.valueOf(parts[0]), parts.length > 1 ? Short.parseShort(parts[1]) : 0);
	}
}
