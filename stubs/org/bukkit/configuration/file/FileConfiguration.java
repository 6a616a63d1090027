// Stand-in for the server's API, which no reachable registry serves.
package org.bukkit.configuration.file;

import java.util.Map;

/**
 * A YAML configuration, with the plug-in's bundled config as the defaults for keys it lacks.
 */
public class FileConfiguration
{
  private final Object values;
  private final Object defaults;
  private final Options options = new Options();

  public FileConfiguration(Object values, Object defaults)
  {
    this.values = values;
    this.defaults = defaults;
  }

  public Options options()
  {
    return options;
  }

  /**
   * Follows the dotted path, first in the values, then in the defaults; null when found in neither.
   */
  public String getString(String path)
  {
    Object value = find(values, path);
    if (value == null) {
      value = find(defaults, path);
    }
    return value == null ? null : value.toString();
  }

  private static Object find(Object node, String path)
  {
    for (String key : path.split("\\.")) {
      node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
    }
    return node;
  }

  // Copying defaults matters only when a config is saved, which this stand-in never does.
  public static class Options
  {
    public Options copyDefaults(boolean value)
    {
      return this;
    }
  }
}
