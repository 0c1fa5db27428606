package sh99.devilfruits.Item.Fruit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import sh99.item.Item;

/**
 * A devil fruit, which monsters rarely drop. Each fruit exists once in the game.
 */
public interface DevilFruit extends Item
{

    /**
     * The colour of the fruit's name.
     *
     * @return {@link ChatColor}
     */
    ChatColor color();

    /**
     * Creates the fruit, with its hidden identifier as the first lore line.
     *
     * @return {@link ItemStack}
     */
    @Override
    default ItemStack create()
    {

        ItemStack itemStack = new ItemStack(Material.APPLE, 1);

        ItemMeta itemMeta = itemStack.getItemMeta();

        if (null == itemMeta) {
            return null;
        }

        itemMeta.setDisplayName(color() + name());
        itemMeta.setCustomModelData(customModelData());

        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.MAGIC + identifier());

        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);

        return itemStack;
    }

    /**
     * Return the fruit which the item represents, or null if the item is no fruit.
     *
     * @return DevilFruit
     */
    static DevilFruit fromItem(ItemStack itemStack)
    {

        ItemMeta itemMeta = itemStack.getItemMeta();

        if (null == itemMeta) {
            return null;
        }

        List<String> lore = itemMeta.getLore();

        if (null == lore || lore.isEmpty()) {
            return null;
        }

        try {
            return Fruits.valueOf(lore.get(0).replace(ChatColor.MAGIC + "", "")).getFruit();
        } catch (IllegalArgumentException e) {
            // Guns, bullets and other items are no fruits.
            return null;
        }
    }
}
