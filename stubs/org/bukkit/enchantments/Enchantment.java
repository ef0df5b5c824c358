// Stand-in for the Bukkit API: the enchantments the plug-in uses, each with the game's maximum level
// and the items that can take it, named by the end of their material's name.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL(4, "_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS"),
	PROTECTION_FIRE(4, "_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS"),
	DAMAGE_ALL(5, "_SWORD", "_AXE"),
	KNOCKBACK(2, "_SWORD"),
	FIRE_ASPECT(2, "_SWORD"),
	DURABILITY(3, "_SWORD", "_AXE", "_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS", "BOW"),
	ARROW_DAMAGE(5, "BOW"),
	ARROW_KNOCKBACK(2, "BOW"),
	ARROW_FIRE(1, "BOW"),
	ARROW_INFINITE(1, "BOW");
	private final int maxLevel;
	private final String[] targets;
	Enchantment(int maxLevel, String... targets){
		this.maxLevel = maxLevel;
		this.targets = targets;
	}
	public int getMaxLevel(){
		return maxLevel;
	}
	public boolean canEnchantItem(ItemStack item){
		for (String target : targets){
			if (item.getType().name().endsWith(target)){
				return true;
			}
		}
		return false;
	}
}
