/*
 * Each test class writes its YAML into a temporary plugins folder and starts one stub server on
 * the compiled classes. Every test then gets a fresh player.
 */
package me.baks.rs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;

abstract class ServerTest {
	
	static Server server;
	
	static void enable(String config) throws Exception {
		Path plugins = Files.createTempDirectory("plugins");
		Files.write(Files.createDirectory(plugins.resolve("rs")).resolve("config.yml"), config.getBytes());
		server = new Server(new File("target/classes"), plugins.toFile());
	}
	
	@Before
	public void newPlayer() {
		server.player = new Player();
	}
	
	/**
	 * Only the report of the last line is returned.
	 */
	static String run(String... lines) {
		String out = null;
		for (String line : lines) out = server.run(line);
		return out;
	}
}
