// Stand-in for the Bukkit API: an event the server fires. The stand-in keeps the cancelled flag here,
// where Bukkit has it on the events that implement Cancellable.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;
	public boolean isCancelled(){
		return cancelled;
	}
	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}
