package sh99.item;

import org.bukkit.Server;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

import sh99.shootable.Item.Ammo.Bullets;
import sh99.shootable.Item.Guns;

/**
 * Registers a shaped recipe for every bullet and gun with the server.
 */
public class Recipes
{

    private Plugin plugin;

    private Server server;

    public Recipes(Plugin plugin)
    {

        this.plugin = plugin;
        this.server = plugin.getServer();
    }

    /**
     * Initialize all available recipes.
     * These recipes will be added to the server unless they are already registered.
     */
    public void init()
    {

        // Create the bullet recipes
        for (Bullets bullet : Bullets.values()) {

            // A bullet recipe yields craftAmount bullets per craft.
            ShapedRecipe recipe = bullet.getBullet().recipe(
                bullet.getBullet().namespace(),
                bullet.getBullet().create(bullet.getBullet().craftAmount()),
                plugin
            );

            // A null recipe means the item is not craftable, so nothing is registered for it.
            if (null == recipe) {
                continue;
            }

            // Skip recipes the server already knows
            if (server.getRecipesFor(bullet.getBullet().create(bullet.getBullet().craftAmount())).contains(recipe)) {
                continue;
            }

            // Each recipe is built from its item's own namespace, so every bullet and gun has its
            // own recipe key.
            server.addRecipe(recipe);
        }

        // Create the gun recipes
        for (Guns gun : Guns.values()) {

            ShapedRecipe recipe = gun.getShootable().recipe(
                gun.getShootable().namespace(),
                gun.getShootable().create(),
                plugin
            );

            if (null == recipe) {
                continue;
            }

            // Skip recipes the server already knows
            if (server.getRecipesFor(gun.getShootable().create()).contains(recipe)) {
                continue;
            }

            server.addRecipe(recipe);
        }
    }
}
