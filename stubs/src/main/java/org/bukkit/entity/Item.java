// Stand-in for the Bukkit API (stubs/): an item stack lying on the ground.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
    private ItemStack itemStack;
    private int pickupDelay;

    public Item(EntityType type, Location location) {
        super(type, location);
    }

    public ItemStack getItemStack() { return itemStack; }
    public void setItemStack(ItemStack itemStack) { this.itemStack = itemStack; }
    public void setPickupDelay(int ticks) { pickupDelay = ticks; }

    @Override
    public String toString() {
        return super.toString() + " holding " + itemStack + " pickup delay " + pickupDelay;
    }
}
