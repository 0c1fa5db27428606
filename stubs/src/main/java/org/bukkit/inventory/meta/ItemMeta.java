// Stand-in for the Bukkit API (stubs/): an item's name, model data and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta implements Cloneable {
    private String displayName;
    private Integer customModelData;
    private List<String> lore;

    public boolean hasDisplayName() { return null != displayName; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public void setCustomModelData(Integer data) { customModelData = data; }

    /** A copy of the lore, or null when there is none. */
    public List<String> getLore() {
        return null == lore ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = null == lore ? null : new ArrayList<>(lore);
    }

    @Override
    public ItemMeta clone() {
        try {
            return (ItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "'" + displayName + "' model " + customModelData + " lore " + lore;
    }
}
