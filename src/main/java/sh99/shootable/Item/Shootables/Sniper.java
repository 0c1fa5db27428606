/*
 * Defines the sniper as a fixed set of gun stats and a crafting recipe. It fires a 7.62 mm bullet
 * with a flame trail. Its damage value of 10 is later read back by the hit listener as a damage
 * multiplier.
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
import sh99.shootable.Item.Ammo.SevenDotSixTwoMillimeterBullet;
import sh99.shootable.Item.Shootable;

public class Sniper implements Shootable {
    @Override
    public Sound sound() {
        return Sound.ENTITY_BLAZE_SHOOT;
    }

    @Override
    public int damage() {
        // The use listener writes this into the projectile name as SNIPER_10. The hit listener
        // multiplies the hit's base damage by it, so a 2.0 hit becomes 20.0.
        return 10;
    }

    @Override
    public Bullet getBullet() {
        // Returns a fresh bullet on each call; the hit listener calls this once per entity hit to
        // apply the bullet's effect.
        return new SevenDotSixTwoMillimeterBullet();
    }

    @Override
    public float velocity() {
        return 20f;
    }

    @Override
    public Particle particle() {
        return Particle.FLAME;
    }

    @Override
    public int clipSize() {
        return 5;
    }

    @Override
    public int reloadAmount() {
        return 5;
    }

    @Override
    public int bulletAmount() {
        // The use listener reloads instead of firing whenever fewer bullets than this remain, so
        // an empty sniper reloads on the swing rather than firing.
        return 1;
    }

    @Override
    public String namespace() {
        return "gun_sniper";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        final NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        final ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);

        // Top row iron, gold, iron; middle row iron, stone button, iron; bottom row a stick in
        // each outer slot, with the middle slot empty because a space in a shape means no item.
        recipe.shape("IGI", "IBI", "S S");

        // Each letter maps to one material, so setting a letter again only replaces its mapping
        // with the same material.
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('G', Material.GOLD_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);

        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('B', Material.STONE_BUTTON);
        recipe.setIngredient('I', Material.IRON_INGOT);

        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('S', Material.STICK);

        return recipe;
    }

    @Override
    public String name() {
        return "Sniper";
    }

    @Override
    public String identifier() {
        // Becomes the prefix of every projectile name this gun fires. The hit listener splits
        // names on underscores and looks up the first part among the Guns constants, so an
        // underscore here would stop the shot being recognised.
        return "SNIPER";
    }

    @Override
    public int customModelData() {
        return 1;
    }
}
