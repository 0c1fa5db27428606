// Stand-in for the Bukkit API (stubs/): loads the plugin that plugin.yml on the classpath names, and enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader {
    /** Makes the main class named in plugin.yml, with its data folder in pluginsFolder, and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(Server server, File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = JavaPluginLoader.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (null == in) {
                throw new IllegalStateException("No plugin.yml on the classpath");
            }
            description = new Yaml().load(in);
        }
        Class<?> main = Class.forName((String) description.get("main"));
        JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File(pluginsFolder, plugin.name);
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        if (null != commands) {
            commands.forEach((name, entry) -> plugin.commands.put(name,
                new PluginCommand(name, null == entry ? null : (String) entry.get("usage"))));
        }
        System.out.println("[" + plugin.name + "] Enabling " + plugin.name + " v" + description.get("version"));
        plugin.onEnable();
        return plugin;
    }
}
