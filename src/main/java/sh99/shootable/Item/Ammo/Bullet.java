/*
 * Defines ammunition as an item that can be built as a stack and later recognised again.
 * create(int) builds an ItemStack from material(), name() and customModelData() and writes
 * identifier() into the first lore line behind a MAGIC colour code. fromItem reads that line back,
 * strips the code and looks the text up as a Bullets constant, so the round trip needs each
 * identifier() to equal the name of its Bullets constant.
 */
package sh99.shootable.Item.Ammo;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import sh99.item.Craftable;
import sh99.item.Item;

public interface Bullet extends Item, Craftable {

    EntityType bullet();
    Material material();

    default void effectOnEntity(LivingEntity target) {}

    @Override
    default ItemStack create() {
        return create(1);
    }

    default ItemStack create(int amount) {
        // Clamps the stack size to 1..64, so create(100) gives 64 and create(0) or create(-3)
        // gives 1.
        if (amount > 64) amount = 64;
        if (amount < 1) amount = 1;
        ItemStack itemStack = new ItemStack(material(), amount);
        ItemMeta itemMeta = itemStack.getItemMeta();
        // Returns null instead of a stack when no meta is available or the bullet has no name.
        if (null == itemMeta) return null;
        if (null == name()) return null;
        itemMeta.setDisplayName(name());
        itemMeta.setCustomModelData(customModelData());
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.MAGIC + identifier());
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    static Bullet fromItem(ItemStack item) {
        ItemMeta itemMeta = item.getItemMeta();
        if (null == itemMeta) return null;
        if (null == itemMeta.getLore()) return null;
        List<String> lore = itemMeta.getLore();
        if (lore.size() <= 0) return null;
        String bulletIdentifier = lore.get(0);
        // After the MAGIC prefix is removed, valueOf throws IllegalArgumentException when the
        // remaining text names no Bullets constant.
        bulletIdentifier = bulletIdentifier.replace(ChatColor.MAGIC + "", "");
        return Bullets.valueOf(bulletIdentifier).getBullet();
    }
}
