// Stand-in for a Minecraft server, which no reachable registry serves: it loads the plug-in named
// in plugin.yml, enables it, hands it the lines typed on standard input and disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer
{
  // "NAME: /command args" is typed by the player NAME; any other line at the console.
  private static final Pattern PLAYER_LINE = Pattern.compile("(\\S+): (/.*)");

  public static void main(String[] args) throws Exception
  {
    run(new File("."), new BufferedReader(new InputStreamReader(System.in)));
  }

  /**
   * Runs a server in serverFolder until "stop" or the end of input.
   */
  public static void run(File serverFolder, BufferedReader input) throws Exception
  {
    PluginDescriptionFile description;
    try (InputStream stream = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
      description = new PluginDescriptionFile(stream);
    }
    JavaPlugin plugin = Class.forName(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
    plugin.init(description, new File(serverFolder, "plugins/" + description.getName()));
    plugin.onEnable();
    for (String line; (line = input.readLine()) != null && !line.trim().equalsIgnoreCase("stop"); ) {
      CommandSender sender = Bukkit.getConsoleSender();
      Matcher playerLine = PLAYER_LINE.matcher(line);
      if (playerLine.matches()) {
        String name = playerLine.group(1);
        Player player = message -> System.out.println("[" + name + "] " + message);
        sender = player;
        line = playerLine.group(2);
      }
      String[] words = line.trim().split("\\s+");
      String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
      String command = description.getCommands().keySet().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
      if (command == null) {
        sender.sendMessage("Unknown command");
      } else {
        ((CommandExecutor) plugin).onCommand(sender, new Command(command), label, Arrays.copyOfRange(words, 1, words.length));
      }
    }
    plugin.onDisable();
  }
}
