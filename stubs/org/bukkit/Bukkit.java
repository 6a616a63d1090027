// Stand-in for the server's API, which no reachable registry serves.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit
{
  // The server console: each message sent to it is printed on standard output as one line.
  private static final CommandSender console = message -> System.out.println(message);

  public static CommandSender getConsoleSender()
  {
    return console;
  }
}
