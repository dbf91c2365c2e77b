// Stand-in for a Minecraft server: see README.md.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * In Bukkit, Server is an interface, but here it is a runnable class that loads plugins itself and
 * drives them from console lines until "stop".
 */
public class Server
{
  public final Set<String> ops = new HashSet<>();
  private final Map<String, Player> players = new HashMap<>();
  private final Map<String, JavaPlugin> commands = new HashMap<>();
  private final List<JavaPlugin> plugins = new ArrayList<>();

  public static void main(String[] args) throws Exception
  {
    Server server = new Server();
    for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar")))
    {
      server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
    }
    server.run(new BufferedReader(new InputStreamReader(System.in)));
  }

  @SuppressWarnings("unchecked")
  public void load(ClassLoader loader) throws Exception
  {
    Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
    for (String command : ((Map<String, Object>) description.get("commands")).keySet())
    {
      commands.put("/" + command, plugin);
    }
    plugins.add(plugin);
    plugin.onEnable();
  }

  public void run(BufferedReader console) throws IOException
  {
    String line;
    while ((line = console.readLine()) != null && !line.equals("stop"))
    {
      String[] words = line.trim().split(" +");
      CommandSender sender = words[0].equals("console") ? new CommandSender("console", this) : players.get(words[0]);
      if (words.length < 2)
      {
        continue;
      }
      if (words[0].equals("join"))
      {
        players.put(words[1], new Player(words[1], this));
      }
      else if (words[0].equals("op"))
      {
        ops.add(words[1]);
      }
      else if (sender != null && commands.containsKey(words[1]))
      {
        String label = words[1].substring(1);
        // The boolean that onCommand returns is ignored, whereas Bukkit sends the plugin.yml usage
        // text when it is false.
        commands.get(words[1]).onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
      }
    }
    for (JavaPlugin plugin : plugins)
    {
      plugin.onDisable();
    }
  }

  public Player getPlayer(String name)
  {
    return players.get(name);
  }
}
