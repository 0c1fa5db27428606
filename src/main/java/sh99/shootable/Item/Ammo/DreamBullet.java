/*
 * Describes an iron-ingot ammunition item with a snowball as its projectile entity and no crafting
 * recipe. Among the bullets in these files, it is the only one that replaces the empty
 * effectOnEntity default, and it hands the target to PotionAttack.
 */
package sh99.shootable.Item.Ammo;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

import sh99.devilfruits.Attack.PotionAttack;

public class DreamBullet implements Bullet {
    @Override
    public String name() {
        return "Dream Bullet";
    }

    @Override
    public String identifier() {
        return "BULLETDREAM";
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
        return EntityType.SNOWBALL;
    }

    @Override
    public int craftAmount() {
        return 1;
    }

    @Override
    public String namespace() {
        return "dream_bullet";
    }

    @Override
    public ShapedRecipe recipe(String namespace, ItemStack item, Plugin plugin) {
        // No recipe is built, so callers receive null instead of a ShapedRecipe.
        return null;
    }

    @Override
    public void effectOnEntity(LivingEntity target) {
        new PotionAttack().dreamworld(target, 500);
    }
}
