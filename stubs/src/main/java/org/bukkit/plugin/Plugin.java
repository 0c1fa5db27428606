// Stand-in for the Bukkit API (stubs/): a loaded plugin.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
    Server getServer();

    String getName();
}
