// Stand-in for the Bukkit API's CommandSender: a player, or the console.
package org.bukkit.command;

import org.bukkit.Server;

/**
 * A concrete class here; in Bukkit, CommandSender is an interface.
 */
public class CommandSender
{
  private final String name;
  private final Server server;

  public CommandSender(String name, Server server)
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
}
