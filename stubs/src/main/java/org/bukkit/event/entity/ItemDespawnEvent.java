// Stand-in for the Bukkit API (stubs/): an item on the ground vanishes.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemDespawnEvent extends EntityEvent<Item> {
    public ItemDespawnEvent(Item item) {
        super(item);
    }
}
