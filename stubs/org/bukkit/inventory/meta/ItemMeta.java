// Stand-in for the Bukkit API: an item's display name, lore and enchantments.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
	public String getDisplayName(){
		return displayName;
	}
	public void setDisplayName(String name){
		displayName = name;
	}
	public boolean hasDisplayName(){
		return displayName != null;
	}
	public List<String> getLore(){
		return lore == null ? null : new ArrayList<String>(lore);
	}
	public void setLore(List<String> lore){
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}
	public boolean hasLore(){
		return lore != null && !lore.isEmpty();
	}
	public Map<Enchantment, Integer> getEnchants(){
		return new LinkedHashMap<Enchantment, Integer>(enchants);
	}
	/**
	 * This stub ignores the flag and always answers true; Bukkit's refuses an out-of-range level
	 * without the flag and answers false when nothing changes.
	 */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction){
		enchants.put(ench, level);
		return true;
	}
	public boolean hasEnchants(){
		return !enchants.isEmpty();
	}
	public ItemMeta clone(){
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		copy.enchants = getEnchants();
		return copy;
	}
	public String toString(){
		return (hasDisplayName() ? " " + displayName : "") + (hasLore() ? " " + lore : "") + (hasEnchants() ? " " + enchants : "");
	}
}
