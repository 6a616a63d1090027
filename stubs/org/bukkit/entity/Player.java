// Stand-in for the server's API, which no reachable registry serves.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player
  extends CommandSender
{
}
