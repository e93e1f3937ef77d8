// Stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only a small subset of Bukkit's materials is defined, so any other name fails valueOf.
	 */
	AIR(0, 0), STONE(1, 0), DIRT(3, 0), GOLD_ORE(14, 0), IRON_ORE(15, 0), LOG(17, 0), GLASS(20, 0), OBSIDIAN(49, 0), HAY_BLOCK(170, 0),
	IRON_SPADE(256, 250), IRON_PICKAXE(257, 250), IRON_AXE(258, 250), IRON_SWORD(267, 250),
	WOOD_SPADE(269, 59), WOOD_PICKAXE(270, 59), WOOD_AXE(271, 59),
	STONE_SPADE(273, 131), STONE_PICKAXE(274, 131), STONE_AXE(275, 131),
	DIAMOND_SPADE(277, 1561), DIAMOND_PICKAXE(278, 1561), DIAMOND_AXE(279, 1561),
	GOLD_SPADE(284, 32), GOLD_PICKAXE(285, 32), GOLD_AXE(286, 32),
	WOOD_HOE(290, 59), STONE_HOE(291, 131), IRON_HOE(292, 250), DIAMOND_HOE(293, 1561), GOLD_HOE(294, 32);
	private final int id, maxDurability;
	Material(int id, int maxDurability) {
		this.id = id;
		this.maxDurability = maxDurability;
	}
	public int getId() { return id; }
	public short getMaxDurability() { return (short) maxDurability; }
	public static Material getMaterial(int id) {
		for (Material material : values()) if (material.id == id) return material;
		return null;
	}
}
