/*
 * Describes the dream gun as fixed values for the Shootable contract, with DreamBullet ammunition,
 * a one-round clip and no crafting recipe. It overrides spread and spreadRange, as Shotgun also
 * does, while the other guns keep the Shootable defaults.
 */
package sh99.shootable.Item.Shootables;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

import sh99.shootable.Item.Ammo.Bullet;
import sh99.shootable.Item.Ammo.DreamBullet;
import sh99.shootable.Item.Shootable;

public class Dream implements Shootable {

    @Override
    public String name() {
        return "Dream Gun";
    }

    @Override
    public String identifier() {
        return "DREAM";
    }

    @Override
    public int customModelData() {
        return 1;
    }

    @Override
    public Sound sound() {
        return Sound.ENTITY_ENDERMAN_SCREAM;
    }

    @Override
    public int damage() {
        return 3;
    }

    @Override
    public Bullet getBullet() {
        // Returns a fresh DreamBullet on each call; that bullet's effectOnEntity is what applies
        // the PotionAttack effect.
        return new DreamBullet();
    }

    @Override
    public float velocity() {
        return 10.0f;
    }

    @Override
    public Particle particle() {
        return Particle.PORTAL;
    }

    @Override
    public int spread() {
        // Shotgun uses 10 and 3, while this gun sets spread 5 and spreadRange 2 and keeps
        // bulletAmount at 1.
        return 5;
    }

    @Override
    public int spreadRange() {
        return 2;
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
    public String namespace() {
        return "gun_dream_gun";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        // No recipe is built, so callers get null rather than a ShapedRecipe.
        return null;
    }
}
