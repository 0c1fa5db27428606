/*
 * Describes the grenade launcher as fixed values for the Shootable contract, plus a crafting
 * recipe. It uses GrenadeBullet ammunition, whose projectile entity is primed TNT, sets damage to
 * 0, and has clipSize 5 with reloadAmount 1.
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
import sh99.shootable.Item.Ammo.GrenadeBullet;
import sh99.shootable.Item.Shootable;

public class GrenadeLauncher implements Shootable {
    @Override
    public String name() {
        return "Grenade Launcher";
    }

    @Override
    public String identifier() {
        return "GRENADELAUNCHER";
    }

    @Override
    public int customModelData() {
        return 2;
    }

    @Override
    public Sound sound() {
        return Sound.ENTITY_FIREWORK_ROCKET_LARGE_BLAST;
    }

    @Override
    public int damage() {
        // This is the lowest damage value among these guns; Shotgun is next at 1.
        return 0;
    }

    @Override
    public Bullet getBullet() {
        return new GrenadeBullet();
    }

    @Override
    public float velocity() {
        return 2.0f;
    }

    @Override
    public Particle particle() {
        return Particle.EXPLOSION_NORMAL;
    }

    @Override
    public int clipSize() {
        // clipSize is 5 against a reloadAmount of 1, whereas Pistol, SMG and Shotgun use equal
        // pairs (12, 30 and 8).
        return 5;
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
    public String namespace() {
        return "gun_grenade_launcher";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);
        // The top row is iron; the middle row is stick, iron, empty; the bottom row is stick,
        // stone button, iron. That makes five iron, two sticks and one button.
        recipe.shape("III", "SI ", "SBI");
        // Letters set more than once are bound to the same material each time, so the mapping
        // stays one material per letter.
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('B', Material.STONE_BUTTON);
        recipe.setIngredient('I', Material.IRON_INGOT);
        return recipe;
    }
}
