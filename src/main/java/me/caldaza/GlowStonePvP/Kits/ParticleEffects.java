package me.caldaza.GlowStonePvP.Kits;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * Particles shown after a kit is given, sent through Spigot's World.spigot().playEffect.
 */
public enum ParticleEffects {
	LAVA_SPARK(Effect.LAVA_POP);
	private final Effect effect;
	ParticleEffects(Effect effect){
		this.effect = effect;
	}
	/**
	 * Shows count particles of the effect at the location, spread by the offsets, to the players
	 * within 32 blocks of it.
	 */
	public static void sendToPlayer(ParticleEffects effect, Location location, float offsetX, float offsetY, float offsetZ, float speed, int count){
		location.getWorld().spigot().playEffect(location, effect.effect, 0, 0, offsetX, offsetY, offsetZ, speed, count, 32);
	}
}
