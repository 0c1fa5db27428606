// Stand-in for the Bukkit API (stubs/): a stack of items with its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        this.meta = Material.AIR == type ? null : new ItemMeta();
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }

    /** A copy of the meta, or null for air. */
    public ItemMeta getItemMeta() {
        return null == meta ? null : meta.clone();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = null == meta ? null : meta.clone();
        return true;
    }

    @Override
    public String toString() {
        return type + " x" + amount + (null == meta ? "" : " " + meta);
    }
}
