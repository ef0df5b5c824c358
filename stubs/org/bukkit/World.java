// Stand-in for the Bukkit API: the one world, which shows effects and particles to the players near them.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
	private final List<Player> players = new ArrayList<Player>();
	private final Spigot spigot = new Spigot();
	public List<Player> getPlayers(){
		return players;
	}
	public void playEffect(Location location, Effect effect, int data){
		show(location, 64, effect + " effect, data " + data);
	}
	public Spigot spigot(){
		return spigot;
	}
	/** Spigot's additions to the world. */
	public class Spigot {
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius){
			show(location, radius, particleCount + " " + effect + " particles, spread " + offsetX + "/" + offsetY + "/" + offsetZ + ", speed " + speed);
		}
	}
	private void show(Location location, int radius, String text){
		for (Player p : players){
			if (p.getLocation().distanceSquared(location) <= radius * radius){
				p.show(text + " at " + location);
			}
		}
	}
}
