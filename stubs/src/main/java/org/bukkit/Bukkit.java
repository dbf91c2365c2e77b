// Stand-in for the Bukkit API's Bukkit.
package org.bukkit;

public final class Bukkit
{
  /**
   * Prints only; Bukkit's version messages players and returns a count.
   */
  public static void broadcastMessage(String message)
  {
    System.out.println("[broadcast] " + message);
  }
}
