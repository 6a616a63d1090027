// Stand-in for the server's API, which no reachable registry serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
  private PluginDescriptionFile description;
  private File dataFolder;
  private FileConfiguration config;

  /**
   * Called by the server once it has created the plug-in, before onEnable.
   */
  public final void init(PluginDescriptionFile description, File dataFolder)
  {
    this.description = description;
    this.dataFolder = dataFolder;
  }

  public void onEnable()
  {
  }

  public void onDisable()
  {
  }

  public PluginDescriptionFile getDescription()
  {
    return description;
  }

  /**
   * Read once from config.yml in the data folder, with the bundled config.yml as the defaults.
   */
  public FileConfiguration getConfig()
  {
    if (config == null) {
      File file = new File(dataFolder, "config.yml");
      try (InputStream saved = file.exists() ? new FileInputStream(file) : null;
           InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")) {
        config = new FileConfiguration(saved == null ? null : new Yaml().load(saved), new Yaml().load(bundled));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return config;
  }

  /**
   * Writes the bundled config.yml into the data folder when no config.yml is there.
   */
  public void saveDefaultConfig()
  {
    File file = new File(dataFolder, "config.yml");
    if (!file.exists()) {
      try (InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")) {
        dataFolder.mkdirs();
        Files.copy(bundled, file.toPath());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }
}
