// Stand-in for the Bukkit API (stubs/): the entity types this plugin and the server spawn, each made as its kind of entity.
package org.bukkit.entity;

import java.util.function.BiFunction;

import org.bukkit.Location;

public enum EntityType {
    COW(LivingEntity::new),
    DROPPED_ITEM(Item::new),
    PLAYER(LivingEntity::new),
    PRIMED_TNT(Entity::new),
    SHULKER_BULLET(Projectile::new),
    SNOWBALL(Projectile::new),
    ZOMBIE(Monster::new);

    private final BiFunction<EntityType, Location, Entity> kind;

    EntityType(BiFunction<EntityType, Location, Entity> kind) {
        this.kind = kind;
    }

    public Entity spawn(Location location) {
        return kind.apply(this, location);
    }
}
