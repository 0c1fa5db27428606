// Stand-in for the Bukkit API (stubs/): the item types this plugin uses.
package org.bukkit;

public enum Material {
    AIR, APPLE, GOLD_INGOT, GUNPOWDER, IRON_INGOT, STICK, STONE_BUTTON, TNT
}
