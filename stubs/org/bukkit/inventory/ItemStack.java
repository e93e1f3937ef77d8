// Stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	/**
	 * Amount is fixed here; Bukkit's ItemStack has setAmount.
	 */
	private final int id, amount;
	private short durability;
	public ItemStack(int id, int amount) {
		this.id = id;
		this.amount = amount;
	}
	public int getTypeId() { return id; }
	public Material getType() { return Material.getMaterial(id); }
	public int getAmount() { return amount; }
	public short getDurability() { return durability; }
	public void setDurability(short durability) { this.durability = durability; }
}
