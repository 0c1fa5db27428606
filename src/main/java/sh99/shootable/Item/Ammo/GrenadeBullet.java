/*
 * Describes an ammunition item shown as TNT, with custom model data 0, primed TNT as its
 * projectile entity and a one-column recipe.
 */
package sh99.shootable.Item.Ammo;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

public class GrenadeBullet implements Bullet {
    @Override
    public String name() {
        return "Grenade Bullet";
    }

    @Override
    public String identifier() {
        return "BULLETGRENADE";
    }

    @Override
    public Material material() {
        // The other bullets in these files use iron ingots, but this item is TNT, so Bullet.create
        // builds a TNT stack.
        return Material.TNT;
    }

    @Override
    public int customModelData() {
        return 0;
    }

    @Override
    public EntityType bullet() {
        return EntityType.PRIMED_TNT;
    }

    @Override
    public String namespace() {
        return "grenade_bullet";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);
        // The shape is one column down the middle, TNT over iron ingot over gunpowder, with the
        // side slots empty.
        recipe.shape(" T ", " I ", " P ");
        recipe.setIngredient('T', Material.TNT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('P', Material.GUNPOWDER);
        return recipe;
    }
}
