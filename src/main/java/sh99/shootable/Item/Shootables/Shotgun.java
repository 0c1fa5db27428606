/*
 * Describes the shotgun as fixed values for the Shootable contract, plus a crafting recipe. It
 * uses NineMillimeterBullet ammunition with damage 1 and sets bulletAmount 2, the highest among
 * these guns. It also sets spread 10 and spreadRange 3 and switches type() to SHOOT_TYPE_RANDOM.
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

public class Shotgun implements Shootable {
    @Override
    public String name() {
        return "Shotgun";
    }

    @Override
    public String identifier() {
        return "SHOTGUN";
    }

    @Override
    public int customModelData() {
        return 4;
    }

    @Override
    public Sound sound() {
        return Sound.ENTITY_DRAGON_FIREBALL_EXPLODE;
    }

    @Override
    public int damage() {
        // The other guns use 3 to 10, except GrenadeLauncher, whose 0 is the only lower value.
        return 1;
    }

    @Override
    public Bullet getBullet() {
        return new NineMillimeterBullet();
    }

    @Override
    public float velocity() {
        return 2.0f;
    }

    @Override
    public Particle particle() {
        return Particle.SUSPENDED;
    }

    @Override
    public int clipSize() {
        return 8;
    }

    @Override
    public int reloadAmount() {
        return 8;
    }

    @Override
    public int bulletAmount() {
        return 2;
    }

    @Override
    public int spread() {
        return 10;
    }

    @Override
    public int spreadRange() {
        return 3;
    }

    @Override
    public String type() {
        // The only class here that overrides type(), with SHOOT_TYPE_RANDOM.
        return SHOOT_TYPE_RANDOM;
    }

    @Override
    public String namespace() {
        return "gun_shotgun";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        NamespacedKey namespacedKey = new NamespacedKey(plugin, namespace);
        ShapedRecipe recipe = new ShapedRecipe(namespacedKey, item);
        // The top row has iron at the right; the middle row has three iron; the bottom row is
        // stick, iron, stone button. That makes five iron, one stick and one button.
        recipe.shape("  I", "III", "SIB");
        // Each letter ends up bound to one material, since repeated 'I' calls set the same one
        // again.
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('B', Material.STONE_BUTTON);
        return recipe;
    }
}
