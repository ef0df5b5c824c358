// Stand-in runner for the Minecraft server: starts the stand-in server with the plug-in, then reads a
// player's actions from standard input, one a line, and stops the server at the end of input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Runner {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null){
			String[] words = line.trim().split(" ");
			if (words.length < 2){
				continue;
			}
			if (words[0].equals("join")){
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
				continue;
			}
			Player p = server.getPlayer(words[0]);
			String action = words[1];
			if (action.startsWith("/")){
				server.dispatchCommand(p, line.trim().substring(words[0].length() + 2));
			}else if (action.equals("click")){
				server.click(p, Material.valueOf(words[2]));
			}else if (action.equals("hold")){
				p.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			}else if (action.equals("hit")){
				server.hit(p, server.getPlayer(words[2]));
			}else if (action.equals("drop")){
				server.drop(p, Integer.parseInt(words[2]));
			}else if (action.equals("die")){
				server.die(p);
			}else if (action.equals("inventory")){
				ItemStack[] contents = p.getInventory().getContents();
				for (int i = 0; i < contents.length; i++){
					if (contents[i] != null){
						p.show("slot " + i + ": " + contents[i]);
					}
				}
			}
		}
		server.stop();
	}
}
