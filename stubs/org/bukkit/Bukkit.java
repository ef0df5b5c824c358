// Stand-in for the Bukkit API, which no registry we reach serves: the members the plug-in calls.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
	private static Server server;
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	public static Server getServer(){
		return server;
	}
	public static void setServer(Server server){
		Bukkit.server = server;
	}
	public static ConsoleCommandSender getConsoleSender(){
		return console;
	}
}
