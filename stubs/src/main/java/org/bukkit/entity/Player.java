// Stand-in for the Bukkit API (stubs/): the player who joined, with inventory, discovered recipes and abilities.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<NamespacedKey> discovered = new LinkedHashSet<>();
    private boolean allowFlight, flying;
    private double healthScale = 20;
    private float walkSpeed = 0.2f;

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
    }

    public String getName() { return name; }

    /** The offline-mode id, made from the name. */
    public UUID getUniqueId() {
        // The id is always the offline-mode one here, unlike an online-mode server, where it comes
        // from the player's account.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public PlayerInventory getInventory() { return inventory; }
    /**
     * These do nothing here, while Bukkit sends the inventory, the sound or the particles to the
     * player's client.
     */
    public void updateInventory() { }
    public void sendMessage(String message) { System.out.println(message); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { }
    public void spawnParticle(Particle particle, Location location, int count) { }
    public boolean discoverRecipe(NamespacedKey key) { return discovered.add(key); }
    public boolean undiscoverRecipe(NamespacedKey key) { return discovered.remove(key); }
    public Set<NamespacedKey> getDiscoveredRecipes() { return discovered; }
    public boolean getAllowFlight() { return allowFlight; }
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
    public boolean isFlying() { return flying; }
    public void setFlying(boolean flying) { this.flying = flying; }
    public double getHealthScale() { return healthScale; }
    public void setHealthScale(double healthScale) { this.healthScale = healthScale; }
    public float getWalkSpeed() { return walkSpeed; }
    public void setWalkSpeed(float walkSpeed) { this.walkSpeed = walkSpeed; }
}
