package me.caldaza.GlowStonePvP.Kits;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * Cooldowns per player and per key, so that each kit and the beacon have their own. Main creates
 * one in onEnable, which starts the server with no cooldown running.
 */
public class Cooldown {
	private static HashMap<String, Long> ends;
	public Cooldown(){
		ends = new HashMap<String, Long>();
	}
	/**
	 * Answers true and starts a cooldown of millis for that player and key when none is running,
	 * false while one runs.
	 */
	public static boolean tryCooldown(Player p, String key, long millis){
		String id = p.getName() + ":" + key;
		long now = System.currentTimeMillis();
		if (ends.containsKey(id) && ends.get(id) > now){
			return false;
		}
		ends.put(id, now + millis);
		return true;
	}
}
