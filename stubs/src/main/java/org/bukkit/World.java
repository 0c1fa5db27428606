// Stand-in for the Bukkit API (stubs/): the one world, holding its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Server server;
    private final List<Entity> entities = new ArrayList<>();

    public World(Server server) {
        this.server = server;
    }

    public Server getServer() {
        return server;
    }

    /** The entities in the world; the list itself, so that the server adds and removes in it. */
    public List<Entity> getEntities() {
        return entities;
    }

    /** Puts the item on the ground and fires ItemSpawnEvent; a cancelled spawn takes it away again. */
    public Item dropItem(Location location, ItemStack item) {
        Item drop = (Item) spawnEntity(location, EntityType.DROPPED_ITEM);
        drop.setItemStack(item);
        ItemSpawnEvent event = new ItemSpawnEvent(drop);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            drop.remove();
        }
        return drop;
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = type.spawn(location.clone());
        entities.add(entity);
        return entity;
    }

    public boolean createExplosion(Location location, float power) {
        System.out.println("Explosion at " + location + " with yield " + power);
        return true;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }

    public void spawnParticle(Particle particle, Location location, int count) {
    }
}
