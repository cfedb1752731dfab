// Bukkit API stand-in: a material, an amount and a data value.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final short data;
	int amount = 1;

	public ItemStack(Material type, short data) {
		this.type = type;
		this.data = data;
	}

	public ItemStack(Material type) {
		this(type, (short) 0);
	}

	public ItemStack(Material type, int amount) {
		this(type);
		this.amount = amount;
	}

	public ItemStack(ItemStack item) {
		this(item.type, item.data);
		amount = item.amount;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return data;
	}

	@Override
	public String toString() {
		// Type and nonzero data only, unlike Bukkit's form, which includes the amount.
		return data == 0 ? type.name() : type + ":" + data;
	}
}
