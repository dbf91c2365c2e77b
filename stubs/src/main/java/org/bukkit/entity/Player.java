// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
  private final String name;
  private final Server server;

  public Player(String name, Server server)
  {
    this.name = name;
    this.server = server;
  }

  public void sendMessage(String message)
  {
    System.out.println("[to " + name + "] " + message);
  }

  public String getName()
  {
    return name;
  }

  public boolean isOp()
  {
    return server.ops.contains(name);
  }

  public Server getServer()
  {
    return server;
  }

  public void setHealth(double health)
  {
    System.out.println("[" + name + "] health " + health);
  }

  public void setFoodLevel(int foodLevel)
  {
    System.out.println("[" + name + "] food level " + foodLevel);
  }
}
