// Stand-in for the Bukkit API: a point in a world.
package org.bukkit;

public class Location {
	private final World world;
	private double x, y, z;
	public Location(World world, double x, double y, double z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public World getWorld(){
		return world;
	}
	/** Moves this location and returns it, as Bukkit's does. */
	public Location add(double x, double y, double z){
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}
	public double distanceSquared(Location o){
		return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
	}
	public Location clone(){
		return new Location(world, x, y, z);
	}
	public String toString(){
		return x + ", " + y + ", " + z;
	}
}
