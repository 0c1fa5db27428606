// Stand-in for the Bukkit API (stubs/): a potion effect of a type, for some ticks, at an amplifier.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
