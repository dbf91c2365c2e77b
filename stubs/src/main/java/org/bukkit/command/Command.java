// Stand-in for the Bukkit API's Command.
package org.bukkit.command;

/**
 * Empty, unlike Bukkit's abstract Command, which holds a name.
 */
public class Command
{
}
