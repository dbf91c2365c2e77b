/*
 * Runs the plugin end to end through the stub server. Each test feeds console lines such as "join
 * Alex" or "Alex /vida Alex" to a fresh Server, captures everything printed, and looks for the
 * lines that the stub Player and CommandSender print. Config.configFile points into a per-test
 * temporary folder, so each test starts with no config file.
 */
package me.selnelio;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.*;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mainTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Replaces System.out with a UTF-8 buffer while the server runs, then restores it. The regex
   * removes each section sign and the character after it, so the ChatColor codes disappear from
   * the text being compared.
   */
  private String console(String lines) throws Exception
  {
    Config.configFile = new File(folder.getRoot(), "config.yml");
    PrintStream stdout = System.out;
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    System.setOut(new PrintStream(output, true, "UTF-8"));
    Server server = new Server();
    server.load(getClass().getClassLoader());
    server.run(new BufferedReader(new StringReader(lines)));
    System.setOut(stdout);
    return output.toString("UTF-8").replaceAll("\u00a7.", "");
  }

  @Test
  public void adminserviceSendsTheCredits() throws Exception
  {
    assertTrue(console("join Alex\nAlex /adminservice\n").contains("[to Alex] Hi! Alex this plugin was created by AlexRivera"));
  }

  @Test
  public void serviceTogglesForAnOpAndRefusesOthers() throws Exception
  {
    String output = console("join Alex\njoin Bob\nop Alex\nAlex /service\nBob /service\nop Bob\nBob /service\nAlex /service\n");
    int refused = output.indexOf("[to Bob] You are not administrator to perform this command!");
    assertTrue(output.contains("[to Bob] To stop being on service use /service again"));
    // indexOf finds first occurrences, so an "is on service" line must come before Bob's refusal
    // and an "isnt on service" line must come after it, which fits Alex turning service on and
    // then off.
    assertTrue(output.indexOf("is on service") < refused && refused < output.indexOf("isnt on service"));
  }

  @Test
  public void vidaHealsAndAsksForThePlayer() throws Exception
  {
    String output = console("join Alex\njoin Bob\nBob /vida Alex\nconsole /vida\n");
    assertTrue(output.contains("[Alex] health 20.0\n[to Bob] Fuiste curado!"));
    assertTrue(output.contains("[to console] Usa /vida (jugador)"));
  }

  @Test
  public void hambreFeedsAndRefusesAPlayerNotOnline() throws Exception
  {
    String output = console("join Alex\nAlex /hambre Alex\nAlex /hambre Carl\n");
    assertTrue(output.contains("[Alex] food level 20\n[to Alex] Tu hambre fue curada!"));
    assertTrue(output.contains("[to Alex] Este jugador no esta conectado."));
  }

  @Test
  public void matarKills() throws Exception
  {
    assertTrue(console("join Alex\njoin Bob\nAlex /matar Bob\n").contains("[Bob] health 0.0\n[to Alex] Fuiste asesinado!"));
  }

  @Test
  public void loadLogsAndWritesTheDefaultConfigOnceThenLoadsIt() throws Exception
  {
    ByteArrayOutputStream logged = new ByteArrayOutputStream();
    StreamHandler handler = new StreamHandler(logged, new SimpleFormatter());
    main.log.addHandler(handler);
    console("stop\n");
    main.log.removeHandler(handler);
    // StreamHandler buffers its output, so it must be flushed before the bytes are read.
    handler.flush();
    assertTrue(logged.toString().matches("(?s).*AdminService has been enabled.*AdminService has been disabled.*"));
    assertEquals("Para dejar de administrar usa /servicio de nuevo", Config.ParaDejarDeAdmin);
    assertTrue(Config.Activar);
    // The message is nested under ParaDejarDeAdmin.Mensaje. The second run must pick up these
    // values, which shows that an existing file is read rather than overwritten with the defaults.
    Files.write(Config.configFile.toPath(), "ParaDejarDeAdmin: {Mensaje: Otro}\nActivar: false\n".getBytes());
    console("stop\n");
    assertEquals("Otro", Config.ParaDejarDeAdmin);
    assertFalse(Config.Activar);
  }
}
