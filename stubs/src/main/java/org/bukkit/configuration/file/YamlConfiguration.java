// Stand-in for the Bukkit API's YamlConfiguration, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration
{
  private Map<String, Object> root = new LinkedHashMap<>();

  public static YamlConfiguration loadConfiguration(File file)
  {
    YamlConfiguration config = new YamlConfiguration();
    try (InputStream in = new FileInputStream(file))
    {
      config.root = new Yaml().load(in);
    }
    catch (IOException e)
    {
      // a missing file gives an empty configuration
    }
    return config;
  }

  private Object get(String path)
  {
    Object value = root;
    for (String key : path.split("\\."))
    {
      value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
    }
    return value;
  }

  public String getString(String path)
  {
    return Objects.toString(get(path), null);
  }

  public boolean getBoolean(String path)
  {
    return Boolean.TRUE.equals(get(path));
  }

  public void set(String path, Object value)
  {
    Map<String, Object> section = root;
    String[] keys = path.split("\\.");
    for (int i = 0; i < keys.length - 1; i++)
    {
      section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
    }
    // A null value is stored under the key here, whereas Bukkit's set removes the key.
    section.put(keys[keys.length - 1], value);
  }

  public void save(File file) throws IOException
  {
    file.getAbsoluteFile().getParentFile().mkdirs();
    Files.write(file.toPath(), new Yaml().dump(root).getBytes("UTF-8"));
  }
}
