// Stand-in for the Bukkit API: the materials the plug-in and its players use.
package org.bukkit;

public enum Material {
	STONE, BEACON, DIAMOND_SWORD, DIAMOND_AXE, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS,
	BOW, POTION, ENDER_PEARL
}
