// Stand-in for the Bukkit API: a player on the stand-in server. What the game would show the player
// is printed, one line each, behind the player's name.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements Entity, CommandSender {
	private final String name;
	private final Location location;
	private final Collection<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private final EntityEquipment equipment = new EntityEquipment(inventory);
	public Player(String name, Location location, Collection<String> permissions){
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}
	public String getName(){
		return name;
	}
	public boolean hasPermission(String name){
		return permissions.contains(name);
	}
	/** A copy, as Bukkit hands out: moving it does not move the player. */
	public Location getLocation(){
		return location.clone();
	}
	public World getWorld(){
		return location.getWorld();
	}
	public PlayerInventory getInventory(){
		return inventory;
	}
	public EntityEquipment getEquipment(){
		return equipment;
	}
	public void sendMessage(String message){
		show(message);
	}
	public void playSound(Location location, Sound sound, float volume, float pitch){
		show("sound " + sound);
	}
	public boolean addPotionEffect(PotionEffect effect){
		show("potion effect " + effect);
		return true;
	}
	public void damage(double amount){
		show("takes " + amount + " damage");
	}
	/** Prints what the game shows this player. */
	public void show(String text){
		System.out.println("[" + name + "] " + text);
	}
}
