// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
  public Player(String name, Server server)
  {
    super(name, server);
  }

  /**
   * No range check here; Bukkit throws outside zero to maximum health.
   */
  public void setHealth(double health)
  {
    System.out.println("[" + getName() + "] health " + health);
  }

  public void setFoodLevel(int foodLevel)
  {
    System.out.println("[" + getName() + "] food level " + foodLevel);
  }
}
