/*
 * Describes the 7.62mm ammunition item: an iron-ingot stack with model data 1, a shulker bullet as
 * its projectile entity, craftAmount 1 and a one-column recipe. Its identifier matches the
 * BULLET762MM constant, which lets Bullet.fromItem map its lore back to the shared instance.
 */
package sh99.shootable.Item.Ammo;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

public class SevenDotSixTwoMillimeterBullet implements Bullet {
    @Override
    public String name() {
        return "7.62mm";
    }

    @Override
    public String identifier() {
        return "BULLET762MM";
    }

    @Override
    public Material material() {
        return Material.IRON_INGOT;
    }

    @Override
    public int customModelData() {
        return 1;
    }

    @Override
    public EntityType bullet() {
        return EntityType.SHULKER_BULLET;
    }

    @Override
    public int craftAmount() {
        return 1;
    }

    @Override
    public String namespace() {
        return "seven_dot_six_two_millimeter";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);
        // Gold ingot over iron ingot over gunpowder in the middle column, which is the 9mm recipe
        // with an extra gold row on top.
        recipe.shape(" G ", " I ", " P ");
        recipe.setIngredient('G', Material.GOLD_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('P', Material.GUNPOWDER);
        return recipe;
    }
}
