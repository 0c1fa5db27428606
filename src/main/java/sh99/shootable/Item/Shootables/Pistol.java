/*
 * Describes the pistol as fixed values for the Shootable contract, plus a two-row crafting recipe.
 * It uses NineMillimeterBullet ammunition with damage 3, velocity 3 and bulletAmount 1, and both
 * its clipSize and reloadAmount are 12.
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

public class Pistol implements Shootable {

    @Override
    public String name() {
        return "Pistol";
    }

    @Override
    public String identifier() {
        return "PISTOL";
    }

    @Override
    public int customModelData() {
        return 1;
    }

    @Override
    public Sound sound() {
        return Sound.ENTITY_ITEM_BREAK;
    }

    @Override
    public int damage() {
        return 3;
    }

    @Override
    public Bullet getBullet() {
        // Returns a new instance on each call; SMG and Shotgun use the same bullet class.
        return new NineMillimeterBullet();
    }

    @Override
    public float velocity() {
        return 3.0f;
    }

    @Override
    public Particle particle() {
        return Particle.SUSPENDED;
    }

    @Override
    public int clipSize() {
        return 12;
    }

    @Override
    public int reloadAmount() {
        return 12;
    }

    @Override
    public int bulletAmount() {
        return 1;
    }

    @Override
    public String namespace() {
        return "gun_pistol";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);
        // There are only two rows: iron, iron, empty on top and stick, stone button, empty below.
        // The recipe therefore needs two iron, one stick and one button.
        recipe.shape("II ", "SB ");
        // The second call for 'I' binds the same material again and changes nothing.
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('B', Material.STONE_BUTTON);
        return recipe;
    }
}
