// Stand-in for the Bukkit API: registers listeners and hands each event to their handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Handler> handlers = new ArrayList<Handler>();
	/** Registers each @EventHandler method of the listener that takes one event. */
	public void registerEvents(Listener listener, Plugin plugin){
		for (Method method : listener.getClass().getMethods()){
			EventHandler info = method.getAnnotation(EventHandler.class);
			if (info != null && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])){
				method.setAccessible(true);
				handlers.add(new Handler(listener, method, info));
			}
		}
		Collections.sort(handlers, new Comparator<Handler>(){
			public int compare(Handler a, Handler b){
				return a.info.priority().compareTo(b.info.priority());
			}
		});
	}
	/** Hands the event to each handler that takes its type, in priority order, skipping ignoreCancelled ones once it is cancelled. */
	public void callEvent(Event event){
		for (Handler h : handlers){
			if (h.method.getParameterTypes()[0].isInstance(event) && !(h.info.ignoreCancelled() && event.isCancelled())){
				try {
					h.method.invoke(h.listener, event);
				} catch (ReflectiveOperationException e){
					throw new RuntimeException(e);
				}
			}
		}
	}
	private static class Handler {
		final Listener listener;
		final Method method;
		final EventHandler info;
		Handler(Listener listener, Method method, EventHandler info){
			this.listener = listener;
			this.method = method;
			this.info = info;
		}
	}
}
