/*
 * Describes the bazooka as fixed values for the Shootable and RocketLauncher contracts, plus its
 * crafting recipe. It uses ExplosiveBullet ammunition and has clipSize, reloadAmount and
 * bulletAmount all set to 1. It is the one class in these files that implements RocketLauncher and
 * supplies explosionYield.
 */
package sh99.shootable.Item.Shootables;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

import sh99.shootable.Item.Ammo.Bullet;
import sh99.shootable.Item.Ammo.ExplosiveBullet;
import sh99.shootable.Item.RocketLauncher;
import sh99.shootable.Item.Shootable;

public class Bazooka implements Shootable, RocketLauncher {
    @Override
    public String name() {
        return "Bazooka";
    }

    @Override
    public String identifier() {
        return "BAZOOKA";
    }

    @Override
    public int customModelData() {
        // GrenadeLauncher also returns 2, so the two guns share this custom model data value.
        return 2;
    }

    @Override
    public Sound sound() {
        return Sound.ENTITY_GENERIC_EXPLODE;
    }

    @Override
    public int damage() {
        return 10;
    }

    @Override
    public Bullet getBullet() {
        // Returns a new ExplosiveBullet on each call, not the instance held in
        // Bullets.BULLETEXPLOSIVE.
        return new ExplosiveBullet();
    }

    @Override
    public float velocity() {
        return 5.0f;
    }

    @Override
    public Particle particle() {
        return Particle.EXPLOSION_NORMAL;
    }

    @Override
    public int clipSize() {
        return 1;
    }

    @Override
    public int reloadAmount() {
        return 1;
    }

    @Override
    public int bulletAmount() {
        return 1;
    }

    @Override
    public float explosionYield() {
        return 10;
    }

    @Override
    public String namespace() {
        return "gun_bazooka";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);
        // The top row is iron and the middle row is iron with a stone button in the centre. The
        // bottom row has sticks in the corners and an empty centre, for five iron, one button and
        // two sticks.
        recipe.shape("III","IBI","S S");
        // Repeated calls for one letter rebind it to the same material, so each letter still maps
        // to a single ingredient.
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('B', Material.STONE_BUTTON);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('S', Material.STICK);
        return recipe;
    }
}
