/*
 * Keeps two settings in static fields and moves them to and from a YAML file under
 * plugins/UtilidadesRivera: save writes the current field values, and load reads them back over
 * the fields.
 */
package me.selnelio;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config
{
  public static String ParaDejarDeAdmin = "Para dejar de administrar usa /servicio de nuevo";
  public static boolean Activar = true;
  public static File configFile = new File("plugins/UtilidadesRivera/config.yml");
  
  public static void load()
  {
    YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    // A missing key yields null here and false for Activar below, replacing the in-code defaults.
    ParaDejarDeAdmin = config.getString("ParaDejarDeAdmin.Mensaje");
    Activar = config.getBoolean("Activar");
  }
  
  @SuppressWarnings("deprecation")
  public static void save()
  {
    // A fresh configuration is built, so the written file holds only these two keys.
    YamlConfiguration config = new YamlConfiguration();
    config.set("ParaDejarDeAdmin.Mensaje", ParaDejarDeAdmin);
    config.set("Activar", Activar);
    try
    {
      config.save(configFile);
      main.log.log(Level.INFO, "Configuracion cargada");
    }
    catch (Exception e)
    {
      main.log.log(Level.WARNING, "Error al cargar la configuracion (0)", e.getMessage());
    }
  }
}
