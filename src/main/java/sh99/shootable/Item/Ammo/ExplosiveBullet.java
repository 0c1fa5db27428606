/*
 * Describes an ammunition item with a shulker bullet as its projectile entity and a full 3x3
 * crafting recipe. It keeps the empty effectOnEntity default and does not override craftAmount, so
 * that value comes from Craftable.
 */
package sh99.shootable.Item.Ammo;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

public class ExplosiveBullet implements Bullet {

    @Override
    public String name() {
        return "ExplosiveBullet";
    }

    @Override
    public String identifier() {
        return "BULLETEXPLOSIVE";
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
    public String namespace() {
        return "explosive_bullet";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);
        // Rows are iron on top, TNT in the middle and gunpowder at the bottom: three of each, nine
        // items in all.
        recipe.shape("III", "TTT", "PPP");
        recipe.setIngredient('I', Material.IRON_INGOT);
        // Each letter maps to one material, and repeating a call for the same letter binds it to
        // the same material again, so the outcome matches a single call per letter.
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('T', Material.TNT);
        recipe.setIngredient('T', Material.TNT);
        recipe.setIngredient('T', Material.TNT);
        recipe.setIngredient('P', Material.GUNPOWDER);
        recipe.setIngredient('P', Material.GUNPOWDER);
        recipe.setIngredient('P', Material.GUNPOWDER);
        return recipe;
    }
}
