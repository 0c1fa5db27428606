// Stand-in for the Bukkit API (stubs/): the base of a plugin's main class; the loader fills in its server, name and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    Server server;
    String name;
    File dataFolder;
    final Map<String, PluginCommand> commands = new LinkedHashMap<>();

    public void onEnable() {
    }

    @Override
    public Server getServer() { return server; }

    @Override
    public String getName() { return name; }

    public File getDataFolder() { return dataFolder; }

    /** The command that plugin.yml declares under this name, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
