// Bukkit API stand-in: YAML read by SnakeYAML.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(Object root) {
		this.root = root;
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) {
			// Every entry is converted with toString here, whereas Bukkit keeps only strings and
			// primitive wrappers.
			for (Object entry : (List<?>) get(path)) list.add(entry.toString());
		}
		return list;
	}
}
