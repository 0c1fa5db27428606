// Stand-in for the Bukkit API (stubs/): an item comes to lie on the ground.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemSpawnEvent extends EntityEvent<Item> {
    public ItemSpawnEvent(Item item) {
        super(item);
    }
}
