// Stand-in for the Bukkit API (stubs/): the particles this plugin shows.
package org.bukkit;

public enum Particle {
    CRIT, EXPLOSION_NORMAL, FLAME, PORTAL, SUSPENDED
}
