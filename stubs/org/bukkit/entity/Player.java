// Stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class Player {
	public final String name;
	public final Set<String> permissions = new HashSet<>();
	public long lastPlayed;
	private ItemStack hand;
	public Player(String name) { this.name = name; }
	/**
	 * Only added permissions count, without Bukkit's defaults or operator status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public Player getInventory() { return this; }
	public ItemStack getItemInHand() { return hand == null ? new ItemStack(0, 0) : hand; }
	public void setItemInHand(ItemStack item) { hand = item; }
	public long getLastPlayed() { return lastPlayed; }
}
