// Stand-in for the Bukkit API (stubs/): an entity in the world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

public class Entity {
    private final EntityType type;
    private final Location location;
    private String customName;
    private boolean glowing;
    private Vector velocity = new Vector(0, 0, 0);
    private EntityDamageEvent lastDamageCause;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public EntityType getType() { return type; }
    public Location getLocation() { return location.clone(); }
    public World getWorld() { return location.getWorld(); }
    public Server getServer() { return getWorld().getServer(); }
    public String getCustomName() { return customName; }
    public void setCustomName(String name) { customName = name; }
    /**
     * The flag is ignored here, whereas Bukkit stores it and uses it to decide whether the name
     * shows above the entity.
     */
    public void setCustomNameVisible(boolean visible) { }
    public boolean isGlowing() { return glowing; }
    public void setGlowing(boolean glowing) { this.glowing = glowing; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public EntityDamageEvent getLastDamageCause() { return lastDamageCause; }
    public void setLastDamageCause(EntityDamageEvent event) { lastDamageCause = event; }

    public void remove() {
        getWorld().getEntities().remove(this);
    }

    @Override
    public String toString() {
        return type + (null == customName ? "" : " '" + customName + "'") + (glowing ? " glowing" : "")
            + " at " + location + " moving " + velocity;
    }
}
