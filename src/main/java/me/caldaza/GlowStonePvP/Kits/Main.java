/*
 * Runs a PvP kit plugin. Two permission-gated commands hand out named, enchanted item sets behind
 * per-kit cooldowns, and a right-clicked beacon hands out one of three random sets behind a shared
 * cooldown. Event listeners give certain lore lines meaning. The "§6Soulbound" line that most
 * builders add is what the death and drop handlers look for, and the "§7Poison Effect II" line
 * ties the axe to the hit handler. Cooldowns go through Cooldown.tryCooldown with one string key
 * per kit, so changing a key string changes which grants are timed together. None of the event
 * handlers fire unless onEnable registers this class as its own listener.
 */
package me.caldaza.GlowStonePvP.Kits;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Acts as both the plugin entry point and the event listener. The class declares no fields, so
 * every call builds its items anew, and any cooldown state is held outside this class.
 */
public class Main extends JavaPlugin implements Listener{
	public void onEnable(){
		   Bukkit.getConsoleSender().sendMessage("§aGSPVP Style made by ExampleDev or SampleCoder");  
			// Registering this instance is what makes onHit, onClick, onPlayerDeath and onItemDrop
			// receive events. Without it only onCommand would still run.
			getServer().getPluginManager().registerEvents(this, this);
			// Constructed once during enable, before any command or beacon click can reach
			// Cooldown.tryCooldown. The created instance is not stored anywhere here.
			new Cooldown();
		super.onEnable();
      }
  public void onDisable(){
	 Bukkit.getConsoleSender().sendMessage("§cNothing");  
		super.onDisable();
  }
  /**
   * Builds the Legend sword as a new stack on each call. addEnchantment rejects a level above the
   * enchantment's maximum or an enchantment the item type can't take, so raising these levels too
   * far throws instead of returning an item.
   */
  public ItemStack LegendSword(){
    ItemStack sw = new ItemStack(Material.DIAMOND_SWORD,4);
    List<String> loreLegendSword = new ArrayList<String>();
      sw.addEnchantment(Enchantment.DAMAGE_ALL, 4);
      sw.addEnchantment(Enchantment.KNOCKBACK, 2);
      sw.addEnchantment(Enchantment.FIRE_ASPECT, 2);
    ItemMeta swm = sw.getItemMeta();
      swm.setDisplayName("§eLegend Sword");
      // onPlayerDeath and onItemDrop match this exact colour-coded line with List.contains. Any
      // change to the text must be made there too, or the item stops being treated as soulbound.
      loreLegendSword.add("§6Soulbound");
      swm.setLore(loreLegendSword);
      sw.setItemMeta(swm);
      return sw;
  }
  /**
   * The four Legend armour builders differ only in material and display name. Each sets
   * PROTECTION_ENVIRONMENTAL 4 and DURABILITY 2 and adds the soulbound line, so a balance change
   * has to be repeated in all four.
   */
  public ItemStack LegendHelmet(){
	  ItemStack h = new ItemStack(Material.DIAMOND_HELMET,4);
	  List<String> loreLegendHelmet = new ArrayList<String>();
	  h.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	  h.addEnchantment(Enchantment.DURABILITY, 2);
	  ItemMeta hm = h.getItemMeta();
	  hm.setDisplayName("§eLegend Helmet");
	  loreLegendHelmet.add("§6Soulbound");
	  hm.setLore(loreLegendHelmet);
	  h.setItemMeta(hm);
	  return h;
  }
  public ItemStack LegendChestPlate(){
	  ItemStack ch = new ItemStack(Material.DIAMOND_CHESTPLATE,4);
	  List<String> loreLegendChestplate = new ArrayList<String>();
	  ch.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	  ch.addEnchantment(Enchantment.DURABILITY, 2);
	  ItemMeta chm = ch.getItemMeta();
	  chm.setDisplayName("§eLegend ChestPlate");
	  loreLegendChestplate.add("§6Soulbound");
	  chm.setLore(loreLegendChestplate);
	  ch.setItemMeta(chm);
	  return ch;
  }
  public ItemStack LegendLeggings(){
	  ItemStack l = new ItemStack(Material.DIAMOND_LEGGINGS,4);
	  List<String> loreLegendLeggings = new ArrayList<String>();
	  l.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	  l.addEnchantment(Enchantment.DURABILITY, 2);
	  ItemMeta lm = l.getItemMeta();
	  lm.setDisplayName("§eLegend Pants");
	  loreLegendLeggings.add("§6Soulbound");
	  lm.setLore(loreLegendLeggings);
	  l.setItemMeta(lm);
	  return l;
  }
  public ItemStack LegendBoots(){
	  ItemStack b = new ItemStack(Material.DIAMOND_BOOTS,4);
	  List<String> loreLegendBoots = new ArrayList<String>();
	  b.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	  b.addEnchantment(Enchantment.DURABILITY, 2);
	  ItemMeta bm = b.getItemMeta();
	  bm.setDisplayName("§eLegend Boots");
	  loreLegendBoots.add("§6Soulbound");
	  bm.setLore(loreLegendBoots);
	  b.setItemMeta(bm);
	  return b;
  }
  /**
   * Builds the Poisoned Axe with two lore lines. onHit matches the first one exactly to poison the
   * victim, and the second makes the axe soulbound. Because both checks compare whole lines,
   * adding more lore lines would not disturb either of them.
   */
  public ItemStack LegendAxe(){
	  ItemStack lpa = new ItemStack(Material.DIAMOND_AXE,4);
	  lpa.addEnchantment(Enchantment.DAMAGE_ALL, 3);
	  lpa.addEnchantment(Enchantment.DURABILITY, 3);
	  List<String> lorePoisonedAxe = new ArrayList<String>();
	  ItemMeta lpam = lpa.getItemMeta();
	  lpam.setDisplayName("§5Poisoned Axe");
	  lorePoisonedAxe.add("§7Poison Effect II");
	  lorePoisonedAxe.add("§6Soulbound");
	  lpam.setLore(lorePoisonedAxe);
	  lpa.setItemMeta(lpam);
	  return lpa;
  }
  /**
   * ARROW_INFINITE has only one level, so 1 is the only value addEnchantment will take for it.
   */
  public ItemStack LegendBow(){
	  ItemStack lb = new ItemStack(Material.BOW,4);
	  List<String> loreLegendBow = new ArrayList<String>();
	  lb.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
	  lb.addEnchantment(Enchantment.ARROW_INFINITE, 1);
	  ItemMeta lbm = lb.getItemMeta();
	  lbm.setDisplayName("§eLegend Bow");
	  loreLegendBow.add("§6Soulbound");
	  lbm.setLore(loreLegendBow);
	  lb.setItemMeta(lbm);
	  return lb;
  }
  /**
   * The splash and drinkable potion builders choose the potion purely through the short data value
   * passed to the ItemStack constructor. The display name is cosmetic and does not set the effect.
   * None of these builders adds lore, so their stacks drop on death and can be thrown away like
   * normal items.
   */
  public ItemStack SplashPoison(){
  ItemStack ip = new ItemStack(Material.POTION, 2, (short)16388);
  ItemMeta ipm = ip.getItemMeta();
  ipm.setDisplayName("§aPoison Splash");
  ip.setItemMeta(ipm);
  return ip;
  }
  public ItemStack SplashWeakness(){
	  ItemStack iw = new ItemStack(Material.POTION, 2, (short)16392);
      ItemMeta iwm = iw.getItemMeta();
      iwm.setDisplayName("§8Weakness Splash");
      iw.setItemMeta(iwm);
      return iw;
  }
  public ItemStack SplashSlowness(){
	  ItemStack is = new ItemStack(Material.POTION, 2, (short)16394);
      ItemMeta ism = is.getItemMeta();
      ism.setDisplayName("§7Slowness Splash");
      is.setItemMeta(ism);
      return is;
  }
  public ItemStack SplashDamage(){
	  ItemStack id = new ItemStack(Material.POTION, 2, (short)16396);
      ItemMeta idm = id.getItemMeta();
      idm.setDisplayName("§8Damage Splash");
      id.setItemMeta(idm);
      return id;
  }
  public ItemStack PotionRegen(){
  ItemStack pr = new ItemStack(Material.POTION, 2, (short)8225);
  ItemMeta prm = pr.getItemMeta();
  prm.setDisplayName("§dRegeneration Potion");
  pr.setItemMeta(prm);
  return pr;
  }
  public ItemStack PotionFire(){
      ItemStack pf = new ItemStack(Material.POTION, 2, (short)8195);
      ItemMeta pfm = pf.getItemMeta();
      pfm.setDisplayName("§6Fire Resistance Potion");
      pf.setItemMeta(pfm);
      return pf;
      }
  public ItemStack PotionHeal(){
      ItemStack ph = new ItemStack(Material.POTION, 2, (short)8229);
      ItemMeta phm = ph.getItemMeta();
      phm.setDisplayName("§dPotion Healing");
      ph.setItemMeta(phm);
      return ph;
      }
  public ItemStack PotionSpeed(){
      ItemStack ps = new ItemStack(Material.POTION, 2, (short)8194);
      ItemMeta psm = ps.getItemMeta();
      psm.setDisplayName("§bSwiftness Potion");
      ps.setItemMeta(psm);
      return ps;
      }
  /**
   * A single ender pearl with only a display name. With no lore it is neither soulbound nor read
   * by onHit.
   */
  public ItemStack Teleporter(){
      ItemStack te = new ItemStack(Material.ENDER_PEARL);
      ItemMeta tem = te.getItemMeta();
      tem.setDisplayName("§5Teleporter");
      te.setItemMeta(tem);
      return te;
      }
  /**
   * HIGH priority runs this after lower-priority listeners. ignoreCancelled skips hits that
   * another listener has already cancelled, so a blocked hit never applies poison.
   */
  @EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
	public void onHit(EntityDamageByEntityEvent e){
  // Only player-on-player hits count. For an arrow the damager is the projectile rather than a
  // Player, so bow hits never poison.
  if (e.getEntity() instanceof Player && e.getDamager() instanceof Player){
	 Player attacker = (Player) e.getDamager();
	 Player victim = (Player) e.getEntity();
	 // Bare hands or items without lore carry no poison effect
	 ItemStack hand = attacker.getEquipment().getItemInHand();
	 if (hand == null || !hand.hasItemMeta() || !hand.getItemMeta().hasLore()){
		 return;
	 }
  // List.contains compares whole lines, colour codes included. "§7Poison Effect II" and "§7Poison
  // Effect I" therefore never match each other, and the order of these two checks does not change
  // which one applies.
  if (hand.getItemMeta().getLore().contains("§7Poison Effect II")){
      // Duration is in ticks and the amplifier is zero-based. 120 ticks at 20 per second is 6
      // seconds of poison at level II. The branch below gives 100 ticks, 5 seconds, at level I.
      victim.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 120, 1));
      // The break effect plays at the attacker's position, not the victim's.
      attacker.getWorld().playEffect(attacker.getLocation(), Effect.POTION_BREAK, 0);
  }else if (hand.getItemMeta().getLore().contains("§7Poison Effect I")){
      victim.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 0));
      attacker.getWorld().playEffect(attacker.getLocation(), Effect.POTION_BREAK, 0);
  }
  }
  }
  /**
   * The Donator armour builders mirror the Legend ones but use DURABILITY 1. Both sets carry the
   * same soulbound line, so the death and drop handlers treat them alike.
   */
  private ItemStack DonatorHelmet(){
	  ItemStack h = new ItemStack(Material.DIAMOND_HELMET,4);
	  List<String> loreDonatorHelmet = new ArrayList<String>();
	  h.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	  h.addEnchantment(Enchantment.DURABILITY, 1);
	  ItemMeta hm = h.getItemMeta();
	  hm.setDisplayName("§eDonator Helmet");
	  loreDonatorHelmet.add("§6Soulbound");
	  hm.setLore(loreDonatorHelmet);
	  h.setItemMeta(hm);
	  return h;
  }
  private ItemStack DonatorChestPlate(){
	  ItemStack ch = new ItemStack(Material.DIAMOND_CHESTPLATE,4);
	  List<String> loreDonatorChestplate = new ArrayList<String>();
	  ch.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	  ch.addEnchantment(Enchantment.DURABILITY, 1);
	  ItemMeta chm = ch.getItemMeta();
	  chm.setDisplayName("§eDonator ChestPlate");
	  loreDonatorChestplate.add("§6Soulbound");
	  chm.setLore(loreDonatorChestplate);
	  ch.setItemMeta(chm);
	  return ch;
  }
  private ItemStack DonatorLeggings(){
	  ItemStack l = new ItemStack(Material.DIAMOND_LEGGINGS,4);
	  List<String> loreDonatorLeggings = new ArrayList<String>();
	  l.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	  l.addEnchantment(Enchantment.DURABILITY, 1);
	  ItemMeta lm = l.getItemMeta();
	  lm.setDisplayName("§eDonator Pants");
	  loreDonatorLeggings.add("§6Soulbound");
	  lm.setLore(loreDonatorLeggings);
	  l.setItemMeta(lm);
	  return l;
  }
  private ItemStack DonatorBoots(){
	  ItemStack b = new ItemStack(Material.DIAMOND_BOOTS,4);
	  List<String> loreDonatorBoots = new ArrayList<String>();
	  b.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	  b.addEnchantment(Enchantment.DURABILITY, 1);
	  ItemMeta bm = b.getItemMeta();
	  bm.setDisplayName("§eDonator Boots");
	  loreDonatorBoots.add("§6Soulbound");
	  bm.setLore(loreDonatorBoots);
	  b.setItemMeta(bm);
	  return b;
  }
  /**
   * Differs from LegendSword only in using KNOCKBACK and FIRE_ASPECT at level 1 instead of 2.
   */
  private ItemStack DonatorSword(){
	    ItemStack sw = new ItemStack(Material.DIAMOND_SWORD,4);
	    List<String> loreDonatorSword = new ArrayList<String>();
	      sw.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	      sw.addEnchantment(Enchantment.KNOCKBACK, 1);
	      sw.addEnchantment(Enchantment.FIRE_ASPECT, 1);
	    ItemMeta swm = sw.getItemMeta();
	      swm.setDisplayName("§eDonator Sword");
	      loreDonatorSword.add("§6Soulbound");
	      swm.setLore(loreDonatorSword);
	      sw.setItemMeta(swm);
	      return sw;
	  }
  /**
   * Unlike LegendBow, this bow has ARROW_DAMAGE 2 and no ARROW_INFINITE, so each shot uses an
   * arrow.
   */
  private ItemStack DonatorBow(){
	    ItemStack lb = new ItemStack(Material.BOW,4);
	    List<String> loreDonatorBow = new ArrayList<String>();
	    lb.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
	    lb.addEnchantment(Enchantment.ARROW_KNOCKBACK, 1);
	    ItemMeta lbm = lb.getItemMeta();
	    lbm.setDisplayName("§eDonator Bow");
	    loreDonatorBow.add("§6Soulbound");
	    lbm.setLore(loreDonatorBow);
	    lb.setItemMeta(lbm);
	    return lb;
	}
  /**
   * Serves both /donator and /legend by comparing cmd.getName() case-insensitively, so aliases of
   * those commands land in the right branch. Each branch checks its permission, shows a menu
   * unless exactly one argument is given, then matches that argument to a kit number.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Only a player can take a kit; the console or a command block is answered and given nothing.
		if (!(sender instanceof Player)){
		 sender.sendMessage("Only players can use this command.");
		 return true;
		}
		// This cast relies on the sender check above having returned for every non-player.
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("Donator")){
		// The permission is checked before the arguments, so a player without Donator.get never
		// sees the kit menu.
		if (!sender.hasPermission("Donator.get")){
		 sender.sendMessage("You can't use /donator, Only the Donator rank can use it.");
		 return true;
		}
	  // Any argument count other than one, including none, prints the menu and stops. Input with
	  // extra words, such as "/donator 1 x", is therefore never treated as a kit request.
	  if (args.length > 1 || args.length < 1){
		  p.sendMessage("§b§m-------------------------------------------------");
	      p.sendMessage("§6The Donator rank can choose between §a4 §6kits.");
	      p.sendMessage("§6There is §a1 §6hour cooldown on it.");
	      p.sendMessage("§a/Donator 1 §eArmor Kit - §7Donator Armor");
	      p.sendMessage("§a/Donator 2 §eWeapon Kit - §7Donator Sword & Bow");
	      p.sendMessage("§a/Donator 3 §eSplash Kit - §72 Poison, Weakness, Slowness & Damage Splash");
	      p.sendMessage("§a/Donator 4 §ePotion Kit - §72 Regen, Fire Resis, Healing * Swiftness");
	      p.sendMessage("§b§m-------------------------------------------------"); 
	  return true;
	  }
	  // Always true once the check above has passed. The argument is compared as text, so "01"
	  // matches no kit, and the command ends quietly at the return below.
	  if (args.length == 1){
	  if (args[0].equalsIgnoreCase("1")){ 
	   // Each Donator kit passes its own key, D1 to D4, apart from the Legend keys, and the same
	   // 3600000 is passed for every kit. When tryCooldown returns false, the player gets only the
	   // wait message: no sound, no particles and no items.
	   if (Cooldown.tryCooldown(p, "D1", 3600000)){
	     //kit 1
	    p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
	    ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
	    p.sendMessage("§aYou have received Donator items.");
        p.getInventory().addItem(new ItemStack[] {DonatorHelmet()});
        p.getInventory().addItem(new ItemStack[] {DonatorChestPlate()});
        p.getInventory().addItem(new ItemStack[] {DonatorLeggings()});
        p.getInventory().addItem(new ItemStack[] {DonatorBoots()});
  }else{
   p.sendMessage("§cPlease wait after 1 Hour.");
  }
  }
	  // These are separate ifs rather than else-ifs. Since args[0] can equal only one digit
	  // string, at most one kit branch runs per call.
	  if (args[0].equalsIgnoreCase("2")){ 
	   if (Cooldown.tryCooldown(p, "D2", 3600000)){
	    //kit 2
	    p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
	    ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
	    p.sendMessage("§aYou have received Donator items.");
        p.getInventory().addItem(new ItemStack[] {DonatorSword()});
        p.getInventory().addItem(new ItemStack[] {DonatorBow()});
  }else{
	   p.sendMessage("§cPlease wait after 1 Hour.");
	  }
	  }
	  if (args[0].equalsIgnoreCase("3")){ 
	   if (Cooldown.tryCooldown(p, "D3", 3600000)){
	    //kit 3
		p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
	    ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
	    p.sendMessage("§aYou have received Donator items.");  
        p.getInventory().addItem(new ItemStack[] {SplashDamage()});
        p.getInventory().addItem(new ItemStack[] {SplashPoison()});
        p.getInventory().addItem(new ItemStack[] {SplashSlowness()});
        p.getInventory().addItem(new ItemStack[] {SplashWeakness()});
  }else{
       p.sendMessage("§cPlease wait after 1 Hour.");
     }
	    }
	  if (args[0].equalsIgnoreCase("4")){ 
	   if (Cooldown.tryCooldown(p, "D4", 3600000)){
	    //kit 4
		p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
	    ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
	    p.sendMessage("§aYou have received Donator items.");
	    p.getInventory().addItem(new ItemStack[] {PotionFire()});
	    p.getInventory().addItem(new ItemStack[] {PotionRegen()});
	    p.getInventory().addItem(new ItemStack[] {PotionHeal()});
	    p.getInventory().addItem(new ItemStack[] {PotionSpeed()});
	  }else{
	    p.sendMessage("§cPlease wait after 1 Hour.");
	     }
	   }
	  // Reached for every one-argument call, including an unknown kit number. Returning true stops
	  // Bukkit from printing the command's usage text.
	  return true;
	}
  }
  // Follows the same flow as /donator, gated by Legend.get, with seven kits keyed "1" to "7".
  if (cmd.getName().equalsIgnoreCase("Legend")){
	  if (!sender.hasPermission("Legend.get")){
				 sender.sendMessage("You can't use /legend, Only the Donator rank can use it.");
				 return true;
				}
			  if (args.length > 1 || args.length < 1){
					 p.sendMessage("§b§m-------------------------------------------------");
				     p.sendMessage("§6The Legend rank can choose between §a7 §6kits.");
				     p.sendMessage("§6There is §a1 §6hour cooldown on it.");
				     p.sendMessage("§a/Legend 1 §eSword Kit - §7Legend Sword");
				     p.sendMessage("§a/Legend 2 §eBow Kit - §7Legend Bow");
				     p.sendMessage("§a/Legend 3 §eAxe Kit - §7Legend Axe");
				     p.sendMessage("§a/Legend 4 §eSplash Kit - §72 Poison, Weakness, Slowness & Damage splash");
				     p.sendMessage("§a/Legend 5 §ePotion Kit - §72 Regen, Fire Resis, Healing & Swiftness");
				     p.sendMessage("§a/Legend 6 §eTeleporter Kit - §71 Teleporter");
				     p.sendMessage("§a/Legend 7 §eArmor Kit - §7Legend Armor");
				     p.sendMessage("§b§m-------------------------------------------------"); 
				  return true;
				}
	             if (args.length == 1){
	                if (args[0].equalsIgnoreCase("1")){ 
	                   // The Legend keys are bare digits. They stay apart from the Donator keys
	                   // only because those carry a "D" prefix.
	                   if (Cooldown.tryCooldown(p, "1", 3600000)){
	                     //kit 1
	                	p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
	                	ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
	                	p.sendMessage("§aYou have received Legend items.");
	                    p.getInventory().addItem(new ItemStack[] {LegendSword()});
	              }else{
	                 p.sendMessage("§cPlease wait after 1 Hour.");
	                 }
	                }
	                if (args[0].equalsIgnoreCase("2")){ 
		                   if (Cooldown.tryCooldown(p, "2", 3600000)){
		                     //kit 2
		                p.getInventory().addItem(new ItemStack[] {LegendBow()});
		                p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
		                ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
		                p.sendMessage("§aYou have received Legend items.");
		                
		              }else{
		                 p.sendMessage("§cPlease wait after 1 Hour.");
		                }
		            }
	                if (args[0].equalsIgnoreCase("3")){ 
		                   if (Cooldown.tryCooldown(p, "3", 3600000)){
		                     //kit 3
		                p.getInventory().addItem(new ItemStack[] {LegendAxe()});
		                p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
		                ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
		                p.sendMessage("§aYou have received Legend items.");
		               
		              }else{
		                 p.sendMessage("§cPlease wait after 1 Hour.");
		                }
		            }
	                // Hands out the same four splash stacks as Donator kit 3 and the third beacon
	                // outcome, built by the same methods.
	                if (args[0].equalsIgnoreCase("4")){ 
		                   if (Cooldown.tryCooldown(p, "4", 3600000)){
		                     //kit 4
		                p.getInventory().addItem(new ItemStack[] {SplashDamage()});
		                p.getInventory().addItem(new ItemStack[] {SplashPoison()});
		                p.getInventory().addItem(new ItemStack[] {SplashSlowness()});
		                p.getInventory().addItem(new ItemStack[] {SplashWeakness()});
		                p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
		                ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
		                p.sendMessage("§aYou have received Legend items.");
		              }else{
		                 p.sendMessage("§cPlease wait after 1 Hour.");
		                }
		            }
	                // Hands out the same four drinkable potions as Donator kit 4, though the
	                // potions are added in a different order.
	                if (args[0].equalsIgnoreCase("5")){ 
		                   if (Cooldown.tryCooldown(p, "5", 3600000)){
		                     //kit 5
		                p.getInventory().addItem(new ItemStack[] {PotionFire()});
		                p.getInventory().addItem(new ItemStack[] {PotionHeal()});
		                p.getInventory().addItem(new ItemStack[] {PotionRegen()});
		                p.getInventory().addItem(new ItemStack[] {PotionSpeed()});
		                p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
		                ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
		                p.sendMessage("§aYou have received Legend items.");
		              }else{
		                 p.sendMessage("§cPlease wait after 1 Hour.");
		                }
		            }
	                if (args[0].equalsIgnoreCase("6")){ 
		                   if (Cooldown.tryCooldown(p, "6", 3600000)){
		                     //kit 6
		                p.getInventory().addItem(new ItemStack[] {Teleporter()});
		                p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
		                ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
		                p.sendMessage("§aYou have received Legend items.");
		              }else{
		                 p.sendMessage("§cPlease wait after 1 Hour.");
		                }
		            }
	                // Armour is kit 7 here, while under /donator it is kit 1.
	                if (args[0].equalsIgnoreCase("7")){ 
		                   if (Cooldown.tryCooldown(p, "7", 3600000)){
		                     //kit 7
		                p.getInventory().addItem(new ItemStack[] {LegendHelmet()});
		                p.getInventory().addItem(new ItemStack[] {LegendChestPlate()});
		                p.getInventory().addItem(new ItemStack[] {LegendLeggings()});
		                p.getInventory().addItem(new ItemStack[] {LegendBoots()});
		                p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
		                ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, p.getLocation().add(0, 0.2, 0), 0.2f, 0f, 0.2f, 0, 10);
		                p.sendMessage("§aYou have received Legend items.");
		              }else{
		                 p.sendMessage("§cPlease wait after 1 Hour.");
		                }
		            }
	  return true;
	 }
	
       }
	   // Any other command routed to this plugin falls through to JavaPlugin's default. That
	   // default returns false, so Bukkit shows that command's usage text.
	   return super.onCommand(sender, cmd, label, args);
      }
  /**
   * Turns a right-click on a beacon into a random reward. One of three outcomes is drawn, the info
   * text and effects play, and the items are handed out only when the shared "RR" cooldown allows.
   */
  @EventHandler
  public void onClick(PlayerInteractEvent e){
	  Player p = e.getPlayer();
  Block b = e.getClickedBlock();
  
  // The action is checked first, so getType() is only reached when a block was clicked. For clicks
  // on air getClickedBlock() is null, and the && stops before that call.
  if (e.getAction() == Action.RIGHT_CLICK_BLOCK && b.getType() == Material.BEACON){
	// Cancelling stops the normal interaction, so the beacon's own window does not open.
	e.setCancelled(true);
  Random r = new Random();
  // nextInt(3) yields 0, 1 or 2 with equal odds, so each outcome has a one-in-three chance. 0
  // gives PROTECTION_ENVIRONMENTAL 4 armour, a DAMAGE_ALL 4 sword and an ARROW_DAMAGE 4 bow. 1
  // gives level-3 gear with fire enchantments and DURABILITY 1. 2 gives the four splash potions.
  int x = r.nextInt(3);
  if (x == 0){
	  p.damage(0);
      // The info text, sound and effect run on every click, even while the beacon is still on
      // cooldown. The three sets share one cooldown key, so a player gets one set per five minutes.
      p.sendMessage("§b§m----------------------------------");
      p.sendMessage("§6The Beacon will give you random items");
      p.sendMessage("§6to use in PvP and has §a5% §6chance to");
      p.sendMessage("§6get a God Apple. Get better items from");
      p.sendMessage("§6the §a/shop §6or with enchanting.");
      p.sendMessage("");
      p.sendMessage("§eYou have to wait §a5 minuts.");
      p.sendMessage("§b§m----------------------------------");
   p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
  p.getWorld().playEffect(p.getLocation(), Effect.POTION_BREAK, 20);
  // These six stacks are built on every click of this outcome, even when the cooldown check below
  // then refuses them. They carry no lore, so they are not soulbound and can be dropped or lost on
  // death.
  ItemStack h = new ItemStack(Material.DIAMOND_HELMET);
  h.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
  ItemMeta hm = h.getItemMeta();
  hm.setDisplayName("§eHelmet");
  h.setItemMeta(hm);
  ItemStack ch = new ItemStack(Material.DIAMOND_CHESTPLATE);
  ch.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
  ItemMeta chm = ch.getItemMeta();
  chm.setDisplayName("§eChestplate");
  ch.setItemMeta(chm);
  ItemStack l = new ItemStack(Material.DIAMOND_LEGGINGS);
  l.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
  ItemMeta lm = l.getItemMeta();
  lm.setDisplayName("§ePants");
  l.setItemMeta(lm);
  ItemStack bo = new ItemStack(Material.DIAMOND_BOOTS);
  bo.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
  ItemMeta bom = bo.getItemMeta();
  bom.setDisplayName("§eBoots");
  bo.setItemMeta(bom);
  ItemStack s = new ItemStack(Material.DIAMOND_SWORD);
  s.addEnchantment(Enchantment.DAMAGE_ALL, 4);
  ItemMeta sm = s.getItemMeta();
  sm.setDisplayName("§eSword");
  s.setItemMeta(sm);
  ItemStack bow = new ItemStack(Material.BOW);
  bow.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
  ItemMeta bowm = bow.getItemMeta();
  bowm.setDisplayName("§eBow");
  bow.setItemMeta(bowm);
  //pickup
  if (Cooldown.tryCooldown(p, "RR", 300000)){
	  p.getInventory().addItem(new ItemStack[] {h});
      p.getInventory().addItem(new ItemStack[] {ch});
      p.getInventory().addItem(new ItemStack[] {l});
      p.getInventory().addItem(new ItemStack[] {bo});
      p.getInventory().addItem(new ItemStack[] {s});
      p.getInventory().addItem(new ItemStack[] {bow});
      p.sendMessage("§6You collected the Beacon! You can claim a new");
      p.sendMessage("§6kit in §a5 minuts§e! Get better item from the §a/shop");
      p.sendMessage("§eor with enchanting.");
      p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
  }
  }else if (x == 1){
	  p.damage(0);
      p.sendMessage("§b§m----------------------------------");
      p.sendMessage("§6The Beacon will give you random items");
      p.sendMessage("§6to use in PvP and has §a5% §6chance to");
      p.sendMessage("§6get a God Apple. Get better items from");
      p.sendMessage("§6the §a/shop §6or with enchanting.");
      p.sendMessage("");
      p.sendMessage("§eYou have to wait §a5 minuts.");
      p.sendMessage("§b§m----------------------------------");
   p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
  p.getWorld().playEffect(p.getLocation(), Effect.POTION_BREAK, 20);
  ItemStack h = new ItemStack(Material.DIAMOND_HELMET);
  // Each armour piece in this outcome pairs level-3 protection with PROTECTION_FIRE 1 and
  // DURABILITY 1. The sword and bow swap their fourth level of damage for a fire enchantment.
  h.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
  h.addEnchantment(Enchantment.PROTECTION_FIRE, 1);
  h.addEnchantment(Enchantment.DURABILITY, 1);
  ItemMeta hm = h.getItemMeta();
  hm.setDisplayName("§eHelmet");
  h.setItemMeta(hm);
  ItemStack ch = new ItemStack(Material.DIAMOND_CHESTPLATE);
  ch.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
  ch.addEnchantment(Enchantment.PROTECTION_FIRE, 1);
  ch.addEnchantment(Enchantment.DURABILITY, 1);
  ItemMeta chm = ch.getItemMeta();
  chm.setDisplayName("§eChestplate");
  ch.setItemMeta(chm);
  ItemStack l = new ItemStack(Material.DIAMOND_LEGGINGS);
  l.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
  l.addEnchantment(Enchantment.PROTECTION_FIRE, 1);
  l.addEnchantment(Enchantment.DURABILITY, 1);
  ItemMeta lm = l.getItemMeta();
  lm.setDisplayName("§ePants");
  l.setItemMeta(lm);
  ItemStack bo = new ItemStack(Material.DIAMOND_BOOTS);
  bo.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
  bo.addEnchantment(Enchantment.PROTECTION_FIRE, 1);
  bo.addEnchantment(Enchantment.DURABILITY, 1);
  ItemMeta bom = bo.getItemMeta();
  bom.setDisplayName("§eBoots");
  bo.setItemMeta(bom);
  ItemStack s = new ItemStack(Material.DIAMOND_SWORD);
  s.addEnchantment(Enchantment.DAMAGE_ALL, 3);
  s.addEnchantment(Enchantment.FIRE_ASPECT, 1);
  s.addEnchantment(Enchantment.DURABILITY, 1);
  ItemMeta sm = s.getItemMeta();
  sm.setDisplayName("§eSword");
  s.setItemMeta(sm);
  ItemStack bow = new ItemStack(Material.BOW);
  bow.addEnchantment(Enchantment.ARROW_DAMAGE, 3);
  bow.addEnchantment(Enchantment.ARROW_FIRE, 1);
  bow.addEnchantment(Enchantment.DURABILITY, 1);
  ItemMeta bowm = bow.getItemMeta();
  bowm.setDisplayName("§eBow");
  bow.setItemMeta(bowm);
  //pickup
  if (Cooldown.tryCooldown(p, "RR", 300000)){
	  p.getInventory().addItem(new ItemStack[] {h});
      p.getInventory().addItem(new ItemStack[] {ch});
      p.getInventory().addItem(new ItemStack[] {l});
      p.getInventory().addItem(new ItemStack[] {bo});
      p.getInventory().addItem(new ItemStack[] {s});
      p.getInventory().addItem(new ItemStack[] {bow});
      p.sendMessage("§6You collected the Beacon! You can claim a new");
      p.sendMessage("§6kit in §a5 minuts§e! Get better item from the §a/shop");
      p.sendMessage("§eor with enchanting.");
      p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
} 
	  }else{
		  p.damage(0);
	      p.sendMessage("§b§m----------------------------------");
	      p.sendMessage("§6The Beacon will give you random items");
	      p.sendMessage("§6to use in PvP and has §a5% §6chance to");
	      p.sendMessage("§6get a God Apple. Get better items from");
	      p.sendMessage("§6the §a/shop §6or with enchanting.");
	      p.sendMessage("");
	      p.sendMessage("§eYou have to wait §a5 minuts.");
	      p.sendMessage("§b§m----------------------------------");
	      p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
		  p.getWorld().playEffect(p.getLocation(), Effect.POTION_BREAK, 20);
		  //pot
		  if (Cooldown.tryCooldown(p, "RR", 300000)){
			  p.getInventory().addItem(new ItemStack[] {SplashDamage()});
		      p.getInventory().addItem(new ItemStack[] {SplashPoison()});
		      p.getInventory().addItem(new ItemStack[] {SplashSlowness()});
		      p.getInventory().addItem(new ItemStack[] {SplashWeakness()});
		      p.sendMessage("§6You collected the Beacon! You can claim a new");
		      p.sendMessage("§6kit in §a5 minuts§e! Get better item from the §a/shop");
		      p.sendMessage("§eor with enchanting.");
		      p.playSound(p.getLocation(), Sound.CLICK, 1, 1);      
		  }
	  }
  }
  
}
  /**
   * Removes soulbound stacks from the death drops so they are not scattered in the world. Matches
   * are gathered in a separate list and removed after the loop, because removing from getDrops()
   * while the for-each walks it would break the iteration.
   */
  @EventHandler
  public void onPlayerDeath(PlayerDeathEvent e){
	  ArrayList<ItemStack> toRemove = new ArrayList<ItemStack>();
	  for (ItemStack item : e.getDrops()){
		  ItemMeta meta = item.getItemMeta();
		  // Stacks without lore are skipped before their lore is read, so plain items such as the
		  // potions and beacon gear are always dropped.
		  if (meta.hasLore()){
			  List<String> lore = meta.getLore();
			  for (String s : lore){
				  // Prints every lore line of every drop that has lore to standard output, whether
				  // or not the item is soulbound.
				  System.out.println(s);
		  }
		 // A stack counts as soulbound when any one of its lore lines equals the exact soulbound
		 // string. Other lines, such as the axe's poison line, do not affect the match.
		 if (lore.contains("§6Soulbound")) {
             toRemove.add(item);
		 }	  
      }
	  }
	  for (ItemStack i : toRemove) {
          // remove(Object) deletes the first equal element. Each matching stack was added once per
          // occurrence, so two identical Legend Swords give two entries and two removals.
          e.getDrops().remove(i);
  }
	}
  /**
   * Stops a player from throwing away any soulbound stack. Cancelling the drop event keeps the
   * stack with the player. Only the exact "§6Soulbound" line counts, the same rule onPlayerDeath
   * uses.
   */
  @EventHandler
  public void onItemDrop(PlayerDropItemEvent e) {
      ItemStack item = e.getItemDrop().getItemStack();
      ItemMeta meta = item.getItemMeta();
      if (meta.hasLore()) {
          List<String> lore = meta.getLore();
          if (lore.contains("§6Soulbound")) {
          	 e.setCancelled(true);
          }
  }
}
}
