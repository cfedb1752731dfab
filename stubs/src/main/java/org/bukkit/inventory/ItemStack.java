// Bukkit API stand-in: a material and a data value.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final short data;

	public ItemStack(Material type, short data) {
		this.type = type;
		this.data = data;
	}

	public ItemStack(Material type) {
		this(type, (short) 0);
	}

	public ItemStack(ItemStack item) {
		this(item.type, item.data);
	}

	public Material getType() {
		return type;
	}

	public Short getData() {
		return data;
	}

	@Override
	public String toString() {
		return data == 0 ? type.name() : type + ":" + data;
	}
}
