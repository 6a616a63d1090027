// Stand-in for the server's API, which no reachable registry serves.
package org.bukkit.command;

public interface CommandSender
{
  void sendMessage(String message);
}
