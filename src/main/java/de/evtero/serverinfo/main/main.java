/*
 * Bukkit plugin that answers the ServerInfo command with up to twenty text lines from the config
 * keys Messages.InfoMessageLine1 to Messages.InfoMessageLine20, turning & color codes into chat
 * colors before sending. The enable and disable hooks log to the console and prepare the config,
 * so onEnable has to run before onCommand reads getConfig. A player with no argument gets every
 * non-empty line, and a player with one argument gets only the lines that contain that text. A
 * sender that is not a player, such as the console, with no argument gets every non-empty line
 * with Messages.SearchPrefix in front. No line is stored in a field: each call looks up all twenty
 * keys in the loaded configuration again, so later changes to that configuration show up in the
 * next reply.
 */
package de.evtero.serverinfo.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin's main class and its command handler; commands declared for this
 * plugin reach onCommand through JavaPlugin unless another executor is registered.
 */
public class main
  extends JavaPlugin
  implements CommandExecutor
{
  /**
   * Called by the server when the plugin is enabled. The config is prepared here before any
   * command runs, so every later getConfig lookup in onCommand sees the bundled defaults.
   */
  public void onEnable()
  {
     Bukkit.getConsoleSender().sendMessage("[ServerInfo] Loading contents");
     // Turns on copying of defaults, so the values bundled with the plugin are included when the
     // config is written out.
     loadConfig();
     // The version comes from the plugin description that Bukkit reads from plugin.yml.
     Bukkit.getConsoleSender().sendMessage("[ServerInfo] Plugin enabled - Version: v" + getDescription().getVersion());
     Bukkit.getConsoleSender().sendMessage("[ServerInfo] Developed by ExampleDev");
     // Writes the bundled config.yml to the plugin folder only when no file is there yet, so lines
     // an admin has edited are not overwritten on the next start.
     saveDefaultConfig();
  }
  
  /**
   * Only logs to the console; the plugin holds no state that needs releasing.
   */
  public void onDisable(){
     Bukkit.getConsoleSender().sendMessage("[ServerInfo] Plugin disabled");
     Bukkit.getConsoleSender().sendMessage("[ServerInfo] Developed by ExampleDev");
  }
  
  /**
   * Sets an option on the in-memory config and reads or writes no file itself; onEnable calls it
   * before saveDefaultConfig.
   */
  public void loadConfig() {
     getConfig().options().copyDefaults(true);
  }
  
  /**
   * Returns true on every path, so Bukkit never prints the command's usage text, even when the
   * arguments match no branch below and nothing is sent.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // getName is the registered command name, not the label the sender typed, so aliases of
    // ServerInfo also pass. The comparison ignores case.
    if (cmd.getName().equalsIgnoreCase("ServerInfo")) {
      // Players and other senders take separate branches: players get lines without a prefix and
      // may search, while other senders get prefixed lines and only the full listing.
      if (sender instanceof Player)
      {
        Player p = (Player) sender;
      
        // With two or more arguments neither inner branch runs, and the player gets no output.
        if (args.length == 0) {
             
          // The keys are read in order from 1 to 20, so the player sees the lines in that order. A
          // key numbered above 20 in the config is never read.
          String InfoMessage1 = getConfig().getString("Messages.InfoMessageLine1");
          String InfoMessage2 = getConfig().getString("Messages.InfoMessageLine2");
          String InfoMessage3 = getConfig().getString("Messages.InfoMessageLine3");
          String InfoMessage4 = getConfig().getString("Messages.InfoMessageLine4");
          String InfoMessage5 = getConfig().getString("Messages.InfoMessageLine5");
          String InfoMessage6 = getConfig().getString("Messages.InfoMessageLine6");
          String InfoMessage7 = getConfig().getString("Messages.InfoMessageLine7");
          String InfoMessage8 = getConfig().getString("Messages.InfoMessageLine8");
          String InfoMessage9 = getConfig().getString("Messages.InfoMessageLine9");
          String InfoMessage10 = getConfig().getString("Messages.InfoMessageLine10");
          String InfoMessage11 = getConfig().getString("Messages.InfoMessageLine11");
          String InfoMessage12 = getConfig().getString("Messages.InfoMessageLine12");
          String InfoMessage13 = getConfig().getString("Messages.InfoMessageLine13");
          String InfoMessage14 = getConfig().getString("Messages.InfoMessageLine14");
          String InfoMessage15 = getConfig().getString("Messages.InfoMessageLine15");
          String InfoMessage16 = getConfig().getString("Messages.InfoMessageLine16");
          String InfoMessage17 = getConfig().getString("Messages.InfoMessageLine17");
          String InfoMessage18 = getConfig().getString("Messages.InfoMessageLine18");
          String InfoMessage19 = getConfig().getString("Messages.InfoMessageLine19");
          String InfoMessage20 = getConfig().getString("Messages.InfoMessageLine20");
          
          // An empty string marks an unused slot and is skipped, so blank config lines produce no
          // empty chat messages. The & codes are turned into colors only at sending time; the
          // stored text keeps them.
          if(!InfoMessage1.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage1));
          }
          if(!InfoMessage2.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage2));
          }
          if(!InfoMessage3.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage3));
          }
          if(!InfoMessage4.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage4));
          }
          if(!InfoMessage5.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage5));
          }
          if(!InfoMessage6.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage6));
          }
          if(!InfoMessage7.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage7));
          }
          if(!InfoMessage8.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage8));
          }
          if(!InfoMessage9.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage9));
          }
          if(!InfoMessage10.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage10));
          }
          if(!InfoMessage11.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage11));
          }
          if(!InfoMessage12.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage12));
          }
          if(!InfoMessage13.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage13));
          }
          if(!InfoMessage14.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage14));
          }
          if(!InfoMessage15.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage15));
          }
          if(!InfoMessage16.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage16));
          }
          if(!InfoMessage17.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage17));
          }
          if(!InfoMessage18.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage18));
          }
          if(!InfoMessage19.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage19));
          }
          if(!InfoMessage20.equals("")){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage20));
          }
        }
        else if (args.length == 1) {

          // The argument is matched as a case-sensitive substring of each raw line, color codes
          // included. With Search "vote", a line "&aVote daily" is not sent but "&avote daily" is,
          // and Search "&a" matches every line that uses that code.
          String Search = args[0];
          
          // These are the same twenty lookups as the no-argument branch, in the same order, so the
          // matching lines appear in config order.
          String InfoMessage1 = getConfig().getString("Messages.InfoMessageLine1");
          String InfoMessage2 = getConfig().getString("Messages.InfoMessageLine2");
          String InfoMessage3 = getConfig().getString("Messages.InfoMessageLine3");
          String InfoMessage4 = getConfig().getString("Messages.InfoMessageLine4");
          String InfoMessage5 = getConfig().getString("Messages.InfoMessageLine5");
          String InfoMessage6 = getConfig().getString("Messages.InfoMessageLine6");
          String InfoMessage7 = getConfig().getString("Messages.InfoMessageLine7");
          String InfoMessage8 = getConfig().getString("Messages.InfoMessageLine8");
          String InfoMessage9 = getConfig().getString("Messages.InfoMessageLine9");
          String InfoMessage10 = getConfig().getString("Messages.InfoMessageLine10");
          String InfoMessage11 = getConfig().getString("Messages.InfoMessageLine11");
          String InfoMessage12 = getConfig().getString("Messages.InfoMessageLine12");
          String InfoMessage13 = getConfig().getString("Messages.InfoMessageLine13");
          String InfoMessage14 = getConfig().getString("Messages.InfoMessageLine14");
          String InfoMessage15 = getConfig().getString("Messages.InfoMessageLine15");
          String InfoMessage16 = getConfig().getString("Messages.InfoMessageLine16");
          String InfoMessage17 = getConfig().getString("Messages.InfoMessageLine17");
          String InfoMessage18 = getConfig().getString("Messages.InfoMessageLine18");
          String InfoMessage19 = getConfig().getString("Messages.InfoMessageLine19");
          String InfoMessage20 = getConfig().getString("Messages.InfoMessageLine20");
          
          // No emptiness check is needed here: an empty line contains no non-empty search text, so
          // unused slots stay hidden just as in the full listing.
          if(InfoMessage1.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage1));
          }
          if(InfoMessage2.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage2));
          }
          if(InfoMessage3.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage3));
          }
          if(InfoMessage4.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage4));
          }
          if(InfoMessage5.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage5));
          }
          if(InfoMessage6.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage6));
          }
          if(InfoMessage7.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage7));
          }
          if(InfoMessage8.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage8));
          }
          if(InfoMessage9.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage9));
          }
          if(InfoMessage10.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage10));
          }
          if(InfoMessage11.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage11));
          }
          if(InfoMessage12.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage12));
          }
          if(InfoMessage13.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage13));
          }
          if(InfoMessage14.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage14));
          }
          if(InfoMessage15.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage15));
          }
          if(InfoMessage16.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage16));
          }
          if(InfoMessage17.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage17));
          }
          if(InfoMessage18.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage18));
          }
          if(InfoMessage19.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage19));
          }
          // This is the last slot; after it control falls through to the shared return true.
          if(InfoMessage20.contains(Search)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', InfoMessage20));
          }          
        }
      }
      else 
      {
        // A sender that is not a player gets output only when it gives no arguments. With one or
        // more arguments nothing in this branch runs and it gets no reply.
        if (args.length == 0) {
          
          String InfoMessage1 = getConfig().getString("Messages.InfoMessageLine1");
          String InfoMessage2 = getConfig().getString("Messages.InfoMessageLine2");
          String InfoMessage3 = getConfig().getString("Messages.InfoMessageLine3");
          String InfoMessage4 = getConfig().getString("Messages.InfoMessageLine4");
          String InfoMessage5 = getConfig().getString("Messages.InfoMessageLine5");
          String InfoMessage6 = getConfig().getString("Messages.InfoMessageLine6");
          String InfoMessage7 = getConfig().getString("Messages.InfoMessageLine7");
          String InfoMessage8 = getConfig().getString("Messages.InfoMessageLine8");
          String InfoMessage9 = getConfig().getString("Messages.InfoMessageLine9");
          String InfoMessage10 = getConfig().getString("Messages.InfoMessageLine10");
          String InfoMessage11 = getConfig().getString("Messages.InfoMessageLine11");
          String InfoMessage12 = getConfig().getString("Messages.InfoMessageLine12");
          String InfoMessage13 = getConfig().getString("Messages.InfoMessageLine13");
          String InfoMessage14 = getConfig().getString("Messages.InfoMessageLine14");
          String InfoMessage15 = getConfig().getString("Messages.InfoMessageLine15");
          String InfoMessage16 = getConfig().getString("Messages.InfoMessageLine16");
          String InfoMessage17 = getConfig().getString("Messages.InfoMessageLine17");
          String InfoMessage18 = getConfig().getString("Messages.InfoMessageLine18");
          String InfoMessage19 = getConfig().getString("Messages.InfoMessageLine19");
          String InfoMessage20 = getConfig().getString("Messages.InfoMessageLine20");
          // The prefix is read only in this branch and placed in front of every line sent to a
          // sender that is not a player.
          String Prefix = getConfig().getString("Messages.SearchPrefix");
             
          // The prefix is joined before the color codes are translated, so & codes in the prefix
          // also color the line after it until the line sets its own color. For example, the
          // prefix "&7[Info] " makes an uncolored line gray.
          if(!InfoMessage1.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage1));
          }
          if(!InfoMessage2.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage2));
          }
          if(!InfoMessage3.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage3));
          }
          if(!InfoMessage4.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage4));
          }
          if(!InfoMessage5.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage5));
          }
          if(!InfoMessage6.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage6));
          }
          if(!InfoMessage7.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage7));
          }
          if(!InfoMessage8.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage8));
          }
          if(!InfoMessage9.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage9));
          }
          if(!InfoMessage10.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage10));
          }
          if(!InfoMessage11.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage11));
          }
          if(!InfoMessage12.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage12));
          }
          if(!InfoMessage13.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage13));
          }
          if(!InfoMessage14.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage14));
          }
          if(!InfoMessage15.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage15));
          }
          if(!InfoMessage16.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage16));
          }
          if(!InfoMessage17.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage17));
          }
          if(!InfoMessage18.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage18));
          }
          if(!InfoMessage19.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage19));
          }
          if(!InfoMessage20.equals("")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + InfoMessage20));
          }
        }
      }
    }
    
    return true;
  }
}
