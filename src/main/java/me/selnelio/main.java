/*
 * Runs as a Bukkit plugin: on enable it writes the config file with default values if it is absent
 * and then loads it, and onCommand dispatches typed commands by label. /service lets an operator
 * toggle an in-memory on-service status that is announced to the whole server. /vida, /hambre and
 * /matar set the health or food level of a named online player, and /adminservice sends a
 * greeting.
 */
package me.selnelio;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin
{
  public static final Logger log = Logger.getLogger("Minecraft");
  /**
   * Names of senders currently on service, toggled only by /service; it lives in memory, so each
   * plugin instance starts with it empty.
   */
  public Set<String> SiEstaEnServicio = new HashSet<>();
  
  public void onEnable()
  {
	log.log(Level.INFO,"[AdminService] AdminService has been enabled");
    // Saving before loading lets a first run write the default values, so the following load reads
    // them back instead of reading an absent file, which would leave the message null and Activar
    // false.
    if (!Config.configFile.exists())
    {
      Config.save();
    }
    Config.load();
  }
  public void onDisable()
  {
	log.log(Level.INFO,"[AdminService] AdminService has been disabled"); 
  }
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Each label check is an independent if, and every path ends in return true, so Bukkit never
    // prints a usage message for these commands.
    if (label.equals("adminservice"))
    {
      sender.sendMessage(ChatColor.AQUA + "Hi! " + ChatColor.GREEN + sender.getName() + ChatColor.AQUA + " this plugin was created by " + ChatColor.DARK_RED + "Alex" + ChatColor.GOLD + "Rivera");
    }
    if (label.equals("service")) {
      if (sender.isOp()) {
        // Status is keyed by sender name, and each call flips it: a first /service by Steve adds
        // him and broadcasts that he is on service, and a second removes him and broadcasts that
        // he is not.
        if (!this.SiEstaEnServicio.contains(sender.getName()))
        {
          this.SiEstaEnServicio.add(sender.getName());
          
          // Sends a blank gray line to the sender as a spacer around the broadcast block.
          sender.sendMessage(ChatColor.GRAY + "");
          
          Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "================== " + ChatColor.DARK_RED + "" + ChatColor.BOLD + "Service" + ChatColor.GREEN + "" + ChatColor.BOLD + " ==================");
          
          Bukkit.broadcastMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "                   The administrator:");
          
          Bukkit.broadcastMessage(ChatColor.RED + "" + ChatColor.BOLD + "                        " + sender.getName());
          
          Bukkit.broadcastMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "                     is on service");
          
          Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "============================================");
          
          sender.sendMessage(ChatColor.GRAY + "");
          
          sender.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "To stop being on service use " + ChatColor.GOLD + "" + ChatColor.BOLD + "/service " + ChatColor.GRAY + "" + ChatColor.BOLD + "again");
        }
        else if (this.SiEstaEnServicio.contains(sender.getName()))
        {
          this.SiEstaEnServicio.remove(sender.getName());
          
          sender.sendMessage(ChatColor.GRAY + "");
          
          Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "================== " + ChatColor.DARK_RED + "" + ChatColor.BOLD + "Service" + ChatColor.GREEN + "" + ChatColor.BOLD + " ==================");
          
          Bukkit.broadcastMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "                   The administrator:");
          
          Bukkit.broadcastMessage(ChatColor.RED + "" + ChatColor.BOLD + "                       " + sender.getName());
          
          Bukkit.broadcastMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "                   isnt on service");
          
          Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "" + "============================================");
          
          sender.sendMessage(ChatColor.GRAY + "");
        }
      }
      else
      {
        // Non-operators only get this refusal, and the service set stays unchanged.
        sender.sendMessage(ChatColor.RED + "You are not administrator to perform this command!");
      }
    }
    if (label.equals("vida"))
    {
      if (args.length == 1)
      {
        // Returns null when no online player matches the argument, which the next check answers
        // with an early return.
        Player user = sender.getServer().getPlayer(args[0]);
        if (user == null) {
          sender.sendMessage(ChatColor.GRAY + "Este jugador no esta conectado.");
          return true;
        }
        // A health of 20 equals the default maximum, and the confirmation below goes to the
        // sender, not to the healed player.
        user.setHealth(20);
        sender.sendMessage(ChatColor.GREEN + "Fuiste curado!");
      }
      else
      {
        sender.sendMessage(ChatColor.GREEN + "Usa /vida (jugador)");
      }
    }
    if (label.equals("hambre"))
    {
      if (args.length == 1)
      {
        Player user = sender.getServer().getPlayer(args[0]);
        if (user == null) {
          sender.sendMessage(ChatColor.GRAY + "Este jugador no esta conectado.");
          return true;
        }
        // A food level of 20 is a full hunger bar.
        user.setFoodLevel(20);
        sender.sendMessage(ChatColor.GREEN + "Tu hambre fue curada!");
      }
      else
      {
        sender.sendMessage(ChatColor.GREEN + "Usa /hambre (jugador)");
      }
    }
    if (label.equals("matar"))
    {
      if (args.length == 1)
      {
        Player user = sender.getServer().getPlayer(args[0]);
        if (user == null) {
          sender.sendMessage(ChatColor.GRAY + "Este jugador no esta conectado.");
          return true;
        }
        // Setting health to 0 kills the player.
        user.setHealth(0);
        sender.sendMessage(ChatColor.GREEN + "Fuiste asesinado!");
      }
      else
      {
        sender.sendMessage(ChatColor.GREEN + "Usa /matar (jugador)");
      }
    }
    return true;
  }
}
