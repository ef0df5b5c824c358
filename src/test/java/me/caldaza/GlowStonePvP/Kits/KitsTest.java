/*
 * Runs the plug-in inside the Server class from the stubs folder and checks its commands, events
 * and cooldowns by the text that server prints. JUnit makes a new instance for each test, so every
 * test gets its own server and its own Steve, who holds both kit permissions. The @BeforeEach
 * start loads and enables the plug-in anew. output() drains what System.out has collected, so a
 * test usually calls it once first to discard the enable messages. Assertions then read either the
 * printed lines or inventory slots through slot().
 */
package me.caldaza.GlowStonePvP.Kits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The plug-in's jobs, played on the stand-in server, which loads it from plugin.yml and prints what
 * the players would see.
 */
class KitsTest {
	/**
	 * The text ItemStack.toString gives for the sword of /legend 1: amount, material, display
	 * name, lore list, then enchantments with their levels.
	 */
	private static final String LEGEND_SWORD = "4 DIAMOND_SWORD §eLegend Sword [§6Soulbound] {DAMAGE_ALL=4, KNOCKBACK=2, FIRE_ASPECT=2}";
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();
	private Player steve;

	@BeforeEach
	void start() throws Exception {
		// The stream is set to UTF-8, the same charset output() decodes with, so the § colour
		// codes survive capture.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.start();
		steve = server.join("Steve", "Donator.get", "Legend.get");
	}

	@AfterEach
	void restore(){
		System.setOut(stdout);
	}

	/** What was printed since the last call. */
	private String output() throws Exception {
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	private static int count(String text, String part){
		// The limit -1 keeps trailing empty strings, so the pieces are matches plus one: "a,b,"
		// split on "," gives three pieces, two matches, where the default split would drop the
		// last piece and count one.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	private String slot(Player p, int index){
		ItemStack item = p.getInventory().getItem(index);
		return item == null ? null : item.toString();
	}

	/** Slot 0 the Legend Sword, slot 1 the Teleporter, slot 2 a sword whose only lore is "§7Poison Effect I". */
	private void giveSwordTeleporterAndPoisonOne(){
		// addItem fills the first free slot, so on an empty inventory the two kits take slots 0
		// and 1 and the hand-made sword lands in slot 2; changing this order changes the layout.
		server.dispatchCommand(steve, "legend 1");
		server.dispatchCommand(steve, "legend 6");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta meta = sword.getItemMeta();
		meta.setLore(Arrays.asList("§7Poison Effect I"));
		// getItemMeta hands out a copy, so the lore reaches the sword only through setItemMeta.
		sword.setItemMeta(meta);
		steve.getInventory().addItem(sword);
	}

	@Test
	void enablesWithListenerAndDisables() throws Exception {
		assertTrue(output().contains("[Console] §aGSPVP Style made by ExampleDev or SampleCoder\n"));
		server.click(steve, Material.BEACON);
		assertTrue(output().contains("[Steve] §6The Beacon will give you random items\n"));
		server.stop();
		// assertEquals, not contains: disabling must print exactly this one line.
		assertEquals("[Console] §cNothing\n", output());
	}

	@Test
	void donatorGivesKitWithParticles() throws Exception {
		output();
		server.dispatchCommand(steve, "donator 2");
		String printed = output();
		assertTrue(printed.contains("[Steve] §aYou have received Donator items.\n"));
		// Steve joined at 0, 64, 0, so the particles play 0.2 above him, a squared distance of
		// 0.04, inside the radius.
		assertTrue(printed.contains("[Steve] 10 LAVA_POP particles, spread 0.2/0.0/0.2, speed 0.0 at 0.0, 64.2, 0.0\n"));
		assertEquals("4 DIAMOND_SWORD §eDonator Sword [§6Soulbound] {DAMAGE_ALL=4, KNOCKBACK=1, FIRE_ASPECT=1}", slot(steve, 0));
		assertEquals("4 BOW §eDonator Bow [§6Soulbound] {ARROW_DAMAGE=2, ARROW_KNOCKBACK=1}", slot(steve, 1));
	}

	@Test
	void donatorRefusedWithoutPermission() throws Exception {
		Player alex = server.join("Alex", "Legend.get");
		output();
		server.dispatchCommand(alex, "donator 1");
		assertEquals("[Alex] You can't use /donator, Only the Donator rank can use it.\n", output());
		assertNull(slot(alex, 0));
		// The console has every permission here, so this refusal comes from the sender not being a
		// player.
		server.dispatchCommand(Bukkit.getConsoleSender(), "donator 1");
		assertEquals("[Console] Only players can use this command.\n", output());
	}

	@Test
	void donatorShowsKitListUnlessGivenOneArgument() throws Exception {
		output();
		server.dispatchCommand(steve, "donator");
		server.dispatchCommand(steve, "donator 1 2");
		// Both no argument and two arguments print the kit list, hence a count of 2.
		assertEquals(2, count(output(), "§6The Donator rank can choose between §a4 §6kits."));
		assertNull(slot(steve, 0));
	}

	@Test
	void donatorKitOnceAnHourPerKitAndPlayer() throws Exception {
		Player alex = server.join("Alex", "Donator.get");
		server.dispatchCommand(steve, "donator 1");
		output();
		server.dispatchCommand(steve, "donator 1");
		assertEquals("[Steve] §cPlease wait after 1 Hour.\n", output());
		// Cooldowns are keyed by player name and kit, so another Donator kit, a Legend kit and
		// Alex's first kit all go through; only Steve's repeat is refused.
		server.dispatchCommand(steve, "donator 3");
		server.dispatchCommand(steve, "legend 1");
		server.dispatchCommand(alex, "donator 1");
		String printed = output();
		assertEquals(1, count(printed, "[Steve] §aYou have received Donator items."));
		assertEquals(1, count(printed, "[Steve] §aYou have received Legend items."));
		assertEquals(1, count(printed, "[Alex] §aYou have received Donator items."));
	}

	@Test
	void donatorUnknownKitSendsNothing() throws Exception {
		output();
		server.dispatchCommand(steve, "donator 9");
		assertEquals("", output());
		assertNull(slot(steve, 0));
	}

	@Test
	void legendGivesKit() throws Exception {
		output();
		// Upper case works because the server lowercases the command word before lookup.
		server.dispatchCommand(steve, "LEGEND 1");
		assertTrue(output().endsWith("[Steve] §aYou have received Legend items.\n"));
		assertEquals(LEGEND_SWORD, slot(steve, 0));
	}

	@Test
	void legendRefusedWithoutPermission() throws Exception {
		Player alex = server.join("Alex", "Donator.get");
		output();
		server.dispatchCommand(alex, "legend 1");
		assertEquals("[Alex] You can't use /legend, Only the Donator rank can use it.\n", output());
		assertNull(slot(alex, 0));
	}

	@Test
	void beaconGivesOneLootSetInFiveMinutes() throws Exception {
		output();
		for (int i = 0; i < 60; i++){
			server.click(steve, Material.BEACON);
		}
		String printed = output();
		// The server opens the window only for an uncancelled click, so every beacon click must be
		// cancelled.
		assertFalse(printed.contains("the beacon's window opens"));
		assertEquals(60, count(printed, "[Steve] §6The Beacon will give you random items\n"));
		assertEquals(1, count(printed, "[Steve] §6You collected the Beacon! You can claim a new\n"));
		// Arrays.toString prints each empty slot as null; 36 minus those, for example 36 - 30 = 6,
		// gives the stacks held.
		int stacks = 36 - count(Arrays.toString(steve.getInventory().getContents()), "null");
		assertTrue(stacks == 6 || stacks == 4);
		server.click(steve, Material.STONE);
		assertEquals("", output());
	}

	@Test
	void legendAxePoisonsThePlayerHit() throws Exception {
		Player alex = server.join("Alex");
		server.dispatchCommand(steve, "legend 3");
		output();
		server.hit(steve, alex);
		// Both players stand at 0, 64, 0, within the 64-block radius, so both see the effect, in
		// join order; the server applies its 1 damage only after every handler has returned.
		assertEquals("[Alex] potion effect POISON, amplifier 1, 120 ticks\n"
				+ "[Steve] POTION_BREAK effect, data 0 at 0.0, 64.0, 0.0\n"
				+ "[Alex] POTION_BREAK effect, data 0 at 0.0, 64.0, 0.0\n"
				+ "[Alex] takes 1.0 damage\n", output());
	}

	@Test
	void poisonFollowsTheLoreInHand() throws Exception {
		Player alex = server.join("Alex");
		giveSwordTeleporterAndPoisonOne();
		output();
		// Slot 3 is empty, 0 holds the Legend Sword and 1 the Teleporter; none has the poison
		// lore, so each hit does plain damage.
		for (int slot : new int[] {3, 0, 1}){
			steve.getInventory().setHeldItemSlot(slot);
			server.hit(steve, alex);
			assertEquals("[Alex] takes 1.0 damage\n", output());
		}
		steve.getInventory().setHeldItemSlot(2);
		server.hit(steve, alex);
		assertTrue(output().startsWith("[Alex] potion effect POISON, amplifier 0, 100 ticks\n"));
	}

	@Test
	void cancelledHitGivesNoPoison() throws Exception {
		Player alex = server.join("Alex");
		server.dispatchCommand(steve, "legend 3");
		// Collections.sort is stable, so this NORMAL handler, registered last, runs after any
		// NORMAL handler of the plug-in; the empty output requires the poison handler to run later
		// and skip cancelled hits.
		server.getPluginManager().registerEvents(new Listener(){
			@EventHandler
			public void cancel(EntityDamageByEntityEvent e){
				e.setCancelled(true);
			}
		}, null);
		output();
		server.hit(steve, alex);
		assertEquals("", output());
	}

	@Test
	void deathDropsAllButSoulbound() throws Exception {
		giveSwordTeleporterAndPoisonOne();
		output();
		server.die(steve);
		String printed = output();
		// The server prints only what is left in the drop list after the event, so the Legend
		// Sword was taken out while slots 1 and 2 fall in order.
		assertTrue(printed.endsWith("Steve dropped on the ground: 1 ENDER_PEARL §5Teleporter\n"
				+ "Steve dropped on the ground: 1 DIAMOND_SWORD [§7Poison Effect I]\n"));
		assertFalse(printed.contains("Legend Sword"));
	}

	@Test
	void soulboundCannotBeThrownOut() throws Exception {
		giveSwordTeleporterAndPoisonOne();
		output();
		// The drop from slot 0 is cancelled, so nothing prints and the sword stays; slot 1's goes
		// through and empties it.
		server.drop(steve, 0);
		server.drop(steve, 1);
		assertEquals("Steve threw out: 1 ENDER_PEARL §5Teleporter\n", output());
		assertEquals(LEGEND_SWORD, slot(steve, 0));
		assertNull(slot(steve, 1));
	}

	@Test
	void cooldownEndsOnceItsTimeHasPassed() throws Exception {
		assertTrue(Cooldown.tryCooldown(steve, "1", 50));
		assertFalse(Cooldown.tryCooldown(steve, "1", 50));
		// A key frees once its stored end is no longer after now; 100 ms against 50 leaves margin
		// for a coarse clock.
		Thread.sleep(100);
		assertTrue(Cooldown.tryCooldown(steve, "1", 50));
	}
}
