// Stand-in for the Bukkit API (stubs/): an event about one entity.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityEvent<E extends Entity> extends Event {
    private final E entity;

    public EntityEvent(E entity) {
        this.entity = entity;
    }

    public E getEntity() {
        return entity;
    }
}
