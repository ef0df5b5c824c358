// Stand-in for the Bukkit API: a stack of items. Its name, lore and enchantments live in its meta,
// which getItemMeta hands out as a copy and setItemMeta writes back.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta = new ItemMeta();
	public ItemStack(Material type){
		this(type, 1);
	}
	public ItemStack(Material type, int amount){
		this(type, amount, (short) 0);
	}
	public ItemStack(Material type, int amount, short damage){
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}
	public Material getType(){
		return type;
	}
	/** Keeps the game's rule: no level above the enchantment's maximum, no item that cannot take it. */
	public void addEnchantment(Enchantment ench, int level){
		if (level < 1 || level > ench.getMaxLevel() || !ench.canEnchantItem(this)){
			throw new IllegalArgumentException(ench + " " + level + " cannot go on " + type);
		}
		meta.addEnchant(ench, level, true);
	}
	public ItemMeta getItemMeta(){
		return meta.clone();
	}
	public boolean setItemMeta(ItemMeta itemMeta){
		meta = itemMeta.clone();
		return true;
	}
	public boolean hasItemMeta(){
		return meta.hasDisplayName() || meta.hasLore() || meta.hasEnchants();
	}
	public String toString(){
		return amount + " " + type + (durability != 0 ? ":" + durability : "") + meta;
	}
}
