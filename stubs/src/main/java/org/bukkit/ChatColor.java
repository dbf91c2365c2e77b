// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor
{
  AQUA, DARK_RED, GOLD, GRAY, GREEN, RED, YELLOW, BOLD;

  public String toString()
  {
    return "\u00a7" + "b467acel".charAt(ordinal());
  }
}
