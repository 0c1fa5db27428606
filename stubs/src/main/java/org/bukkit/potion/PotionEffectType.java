// Stand-in for the Bukkit API (stubs/): the potion effects this plugin and the server give.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, CONFUSION, LEVITATION, SLOW
}
