/*
 * Describes the 9mm ammunition item, whose projectile entity is a shulker bullet and whose
 * craftAmount is 4. Pistol, SMG and Shotgun each return a new instance of this class as their
 * ammunition.
 */
package sh99.shootable.Item.Ammo;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

public class NineMillimeterBullet implements Bullet {
    @Override
    public String name() {
        return "9mm Bullet";
    }

    @Override
    public String identifier() {
        return "BULLET9MM";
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
        return 4;
    }

    @Override
    public String namespace() {
        return "nine_millimeter_bullet";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);
        // Two rows of three columns, with iron ingot over gunpowder in the middle column and the
        // outer slots empty.
        recipe.shape(" I ", " P ");
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('P', Material.GUNPOWDER);
        return recipe;
    }
}
