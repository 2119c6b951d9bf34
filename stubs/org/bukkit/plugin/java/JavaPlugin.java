// Stand-in for the Paper API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;
    private FileConfiguration config;
    public abstract void onEnable();
    public abstract void onDisable();
    public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    public File getDataFolder() { return dataFolder; }
    /**
     * Loads only the data folder's file, without Bukkit's bundled config.yml defaults.
     */
    public FileConfiguration getConfig() { return config != null ? config : (config = new FileConfiguration(new File(dataFolder, "config.yml"))); }
    public void saveConfig() { getConfig().save(); }
}
