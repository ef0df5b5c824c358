// Stand-in for the Bukkit API: what a player wears and holds.
package org.bukkit.inventory;

public class EntityEquipment {
	private final PlayerInventory inventory;
	public EntityEquipment(PlayerInventory inventory){
		this.inventory = inventory;
	}
	public ItemStack getItemInHand(){
		return inventory.getItem(inventory.getHeldItemSlot());
	}
}
