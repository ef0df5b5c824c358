// Stand-in for the Bukkit API: a player's 36 slots and the one held in hand.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];
	private int heldSlot;
	/** Puts each stack in the first free slot; what finds none is handed back by its index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items){
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++){
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot < 0){
				left.put(i, items[i]);
			}else{
				contents[slot] = items[i];
			}
		}
		return left;
	}
	public ItemStack getItem(int index){
		return contents[index];
	}
	public void setItem(int index, ItemStack item){
		contents[index] = item;
	}
	public ItemStack[] getContents(){
		return contents.clone();
	}
	public void clear(){
		Arrays.fill(contents, null);
	}
	public int getHeldItemSlot(){
		return heldSlot;
	}
	public void setHeldItemSlot(int slot){
		heldSlot = slot;
	}
}
