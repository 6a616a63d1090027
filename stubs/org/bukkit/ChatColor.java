// Stand-in for the server's API, which no reachable registry serves.
package org.bukkit;

public final class ChatColor
{
  /**
   * Turns altColorChar followed by a colour code (0-9, a-f) or a format code (k-o, r), in either
   * case, into the section sign and that code. Any other altColorChar stays as it is.
   */
  public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
  {
    return textToTranslate.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
  }
}
