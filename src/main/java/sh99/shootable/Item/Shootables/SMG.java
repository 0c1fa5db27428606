/*
 * Describes the SMG as fixed values for the Shootable contract, plus a crafting recipe. It shares
 * NineMillimeterBullet ammunition and the SUSPENDED particle with Pistol and Shotgun. Its clipSize
 * and reloadAmount of 30 are the largest in these files.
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
import sh99.shootable.Item.Ammo.NineMillimeterBullet;
import sh99.shootable.Item.Shootable;

public class SMG implements Shootable {
    @Override
    public String name() {
        return "SMG";
    }

    @Override
    public String identifier() {
        return "SMG";
    }

    @Override
    public int customModelData() {
        return 3;
    }

    @Override
    public Sound sound() {
        return Sound.ENTITY_BLAZE_HURT;
    }

    @Override
    public int damage() {
        // Damage 5 with velocity 5, against Pistol's 3 and 3.
        return 5;
    }

    @Override
    public Bullet getBullet() {
        return new NineMillimeterBullet();
    }

    @Override
    public float velocity() {
        return 5.0f;
    }

    @Override
    public Particle particle() {
        return Particle.SUSPENDED;
    }

    @Override
    public int clipSize() {
        return 30;
    }

    @Override
    public int reloadAmount() {
        return 30;
    }

    @Override
    public int bulletAmount() {
        return 1;
    }

    @Override
    public String namespace() {
        return "gun_smg";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);
        // Iron runs along the top row and down the left column, with a stone button in the centre
        // and a stick at bottom middle. That makes five iron, one button and one stick.
        recipe.shape("III", "IB ", "IS ");
        // Repeated 'I' calls rebind the same material, leaving one mapping per letter.
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('B', Material.STONE_BUTTON);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('S', Material.STICK);
        return recipe;
    }
}
