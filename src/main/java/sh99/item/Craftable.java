package sh99.item;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

/**
 * An item that can be crafted from a shaped recipe.
 */
public interface Craftable
{

    /**
     * How many items one craft yields.
     *
     * @return int
     */
    default int craftAmount()
    {
        return 1;
    }

    /**
     * The key of the recipe, unique for each item.
     *
     * @return String
     */
    String namespace();

    /**
     * The recipe which crafts the given item, or null if the item is not craftable.
     *
     * @return {@link ShapedRecipe}
     */
    ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin);
}
