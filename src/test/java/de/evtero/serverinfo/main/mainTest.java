/*
 * Drives the plug-in through StandInServer.run with scripted input lines, captures what it prints,
 * and compares that to the exact expected text, sometimes also checking config.yml on disk. Every
 * expected output is wrapped in START and STOP, because the server enables the plug-in before
 * reading input and disables it afterwards. Each test gets a fresh temporary server folder, so a
 * config written by one test never reaches another.
 */
package de.evtero.serverinfo.main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in in the stand-in server, with the bundled plugin.yml and config.yml, as a server
 * folder of its own.
 */
class mainTest
{
  private static final String START = "[ServerInfo] Loading contents\n"
    + "[ServerInfo] Plugin enabled - Version: v1.0\n"
    + "[ServerInfo] Developed by ExampleDev\n";
  private static final String STOP = "[ServerInfo] Plugin disabled\n"
    + "[ServerInfo] Developed by ExampleDev\n";

  @TempDir
  File serverFolder;

  /**
   * Console and player messages reach the test only through System.out.println, so standard output
   * is swapped for a buffer. The finally block restores it even when the run throws. The lines are
   * joined with newlines and read one by one. With no lines, the reader is empty at once, so the
   * plug-in is only enabled and disabled.
   */
  private String run(String... lines) throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
    try {
      StandInServer.run(serverFolder, new BufferedReader(new StringReader(String.join("\n", lines))));
    } finally {
      System.setOut(out);
    }
    return printed.toString(StandardCharsets.UTF_8);
  }

  private Path config()
  {
    // The data folder is plugins/ plus the name from plugin.yml, so this path assumes that name is
    // ServerInfo.
    return serverFolder.toPath().resolve("plugins/ServerInfo/config.yml");
  }

  @Test
  void startLogsVersionAndWritesBundledConfig() throws Exception
  {
    assertEquals(START + STOP, run());
    assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config()));
  }

  @Test
  void stopLogsAndEndsTheServer() throws Exception
  {
    // Reading stops at "stop", so the player line after it is never run and the output matches a
    // run with no input.
    assertEquals(START + STOP, run("stop", "Steve: /ServerInfo"));
  }

  @Test
  void playerGetsEveryNonEmptyLineTranslated() throws Exception
  {
    assertEquals(START
      + "[Steve] \u00A76\u00A7lWelcome to the server!\n"
      + "[Steve] \u00A77Website: \u00A7bexample.com\n"
      + "[Steve] \u00A77Ranks and kits: \u00A7a/warp shop\n"
      + "[Steve] \u00A77Be kind and have fun.\n"
      + STOP, run("Steve: /ServerInfo"));
  }

  @Test
  void playerSearchGetsMatchingLines() throws Exception
  {
    // The lowercase label still works because commands are looked up with equalsIgnoreCase. Only
    // one bundled line contains "shop".
    assertEquals(START + "[Steve] \u00A77Ranks and kits: \u00A7a/warp shop\n" + STOP, run("Steve: /serverinfo shop"));
  }

  @Test
  void consoleGetsLinesWithPrefix() throws Exception
  {
    assertEquals(START
      + "\u00A78[\u00A7bInfo\u00A78] \u00A77\u00A76\u00A7lWelcome to the server!\n"
      + "\u00A78[\u00A7bInfo\u00A78] \u00A77\u00A77Website: \u00A7bexample.com\n"
      + "\u00A78[\u00A7bInfo\u00A78] \u00A77\u00A77Ranks and kits: \u00A7a/warp shop\n"
      + "\u00A78[\u00A7bInfo\u00A78] \u00A77\u00A77Be kind and have fun.\n"
      + STOP, run("ServerInfo"));
  }

  @Test
  void existingConfigIsKeptAndItsLinesShown() throws Exception
  {
    // Lines 5 to 20 and the prefix are missing here and come from the bundled config.
    String edited = "Messages:\n  InfoMessageLine1: '&aHi & bye'\n  InfoMessageLine2: ''\n"
      + "  InfoMessageLine3: Shop\n  InfoMessageLine4: '&Ashop'\n";
    Files.createDirectories(config().getParent());
    Files.writeString(config(), edited);
    assertEquals(START
      + "[Steve] \u00A7aHi & bye\n[Steve] Shop\n[Steve] \u00A7Ashop\n"
      + "[Steve] \u00A7Ashop\n"
      + STOP, run("Steve: /ServerInfo", "Steve: /ServerInfo shop"));
    // The run leaves an existing config.yml byte for byte as it was.
    assertEquals(edited, Files.readString(config()));
  }

  @Test
  void playerWithTwoWordsAndConsoleWithOneGetNothing() throws Exception
  {
    assertEquals(START + STOP, run("Steve: /ServerInfo Ranks and", "ServerInfo shop"));
  }
}
