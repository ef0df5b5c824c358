// Stand-in for the Minecraft server that hosts the plug-in: it loads the plug-in from plugin.yml,
// runs its commands, and fires its events around what a player does, as the real server would.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private JavaPlugin plugin;
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	/** Reads plugin.yml from the classpath, registers its commands, then creates and enables its main class. */
	public void start() throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()){
			commands.put(name.toString().toLowerCase(), new Command(name.toString()));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	public void stop(){
		plugin.onDisable();
	}
	public Player join(String name, String... permissions){
		Player player = new Player(name, new Location(world, 0, 64, 0), Arrays.asList(permissions));
		world.getPlayers().add(player);
		return player;
	}
	public Player getPlayer(String name){
		for (Player p : world.getPlayers()){
			if (p.getName().equalsIgnoreCase(name)){
				return p;
			}
		}
		return null;
	}
	/** Runs a command line such as "legend 1", typed without its slash. */
	public boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null){
			sender.sendMessage("Unknown command.");
			return false;
		}
		return plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	/** A right-click on a block of that material. */
	public void click(Player player, Material type){
		PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(type));
		pluginManager.callEvent(event);
		if (!event.isCancelled() && type == Material.BEACON){
			player.show("the beacon's window opens");
		}
	}
	public void hit(Player damager, Player target){
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, target);
		pluginManager.callEvent(event);
		if (!event.isCancelled()){
			target.damage(1);
		}
	}
	/** The inventory's stacks are the drops; what the plug-in leaves in them falls to the ground. */
	public void die(Player player){
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (ItemStack item : player.getInventory().getContents()){
			if (item != null){
				drops.add(item);
			}
		}
		pluginManager.callEvent(new PlayerDeathEvent(drops));
		player.getInventory().clear();
		for (ItemStack item : drops){
			System.out.println(player.getName() + " dropped on the ground: " + item);
		}
	}
	/** Throwing out the stack in a slot; a cancelled drop leaves it there. */
	public void drop(Player player, int slot){
		ItemStack item = player.getInventory().getItem(slot);
		if (item == null){
			return;
		}
		PlayerDropItemEvent event = new PlayerDropItemEvent(new Item(item));
		pluginManager.callEvent(event);
		if (!event.isCancelled()){
			player.getInventory().setItem(slot, null);
			System.out.println(player.getName() + " threw out: " + item);
		}
	}
}
