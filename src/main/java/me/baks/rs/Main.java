package me.baks.rs;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	static Main plugin;
	
	boolean skip;
	String message;
	
	@Override
	public void onEnable() {
		// First: Events and Manager copy it when first used.
		plugin = this;
		saveDefaultConfig();
		skip = getConfig().getBoolean("SkipEmptySlots");
		message = getConfig().getString("Message");
		getServer().getPluginManager().registerEvents(new Events(), this);
	}
}
