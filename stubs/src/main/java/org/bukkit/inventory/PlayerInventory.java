// Stand-in for the Bukkit API (stubs/): a player's 36 slots and the held slot.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int heldSlot;

    public int getSize() { return slots.length; }
    public int getHeldItemSlot() { return heldSlot; }
    public void setHeldItemSlot(int slot) { heldSlot = slot; }

    /** The stack in the slot, or null when it is empty. */
    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    /** Air or an amount below one empties the slot. */
    public void setItem(int slot, ItemStack item) {
        boolean empty = null == item || Material.AIR == item.getType() || item.getAmount() < 1;
        slots[slot] = empty ? null : item;
    }

    /** The held stack itself, or air when the slot is empty. */
    public ItemStack getItemInMainHand() {
        return null == slots[heldSlot] ? new ItemStack(Material.AIR, 0) : slots[heldSlot];
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(heldSlot, item);
    }

    /** Puts each stack into the first empty slot; what finds none is given back by its index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = 0;
            while (slot < slots.length && null != slots[slot]) {
                slot++;
            }
            if (slot == slots.length) {
                left.put(i, items[i]);
            } else {
                slots[slot] = items[i];
            }
        }
        return left;
    }
}
