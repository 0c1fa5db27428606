package sh99.item;

import org.bukkit.inventory.ItemStack;

/**
 * A custom item of this plugin, told apart from others by its identifier.
 */
public interface Item
{

    /**
     * The display name of the item.
     *
     * @return String
     */
    String name();

    /**
     * The hidden identifier, kept as the first lore line.
     *
     * @return String
     */
    String identifier();

    /**
     * The model data for the resource pack.
     *
     * @return int
     */
    int customModelData();

    /**
     * Creates the item and returns a new item stack.
     *
     * @return {@link ItemStack}
     */
    ItemStack create();
}
