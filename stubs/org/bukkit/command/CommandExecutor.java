// Stand-in for the server's API, which no reachable registry serves.
package org.bukkit.command;

public interface CommandExecutor
{
  boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
