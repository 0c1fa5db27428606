/*
 * On every player join, walks each bullet type and each gun type, builds its recipe, and grants
 * the player that recipe's key. Any entry whose recipe comes back null is skipped without a grant.
 * The key is built from the plugin and the item's namespace, so it has to match the key the recipe
 * was built with for the grant to find it.
 */
package sh99.item.Listener;

import org.bukkit.NamespacedKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

import sh99.shootable.Item.Ammo.Bullets;
import sh99.shootable.Item.Guns;

/**
 * The listener grants the custom recipes whenever
 * a player joins the game.
 */
public class CustomRecipeGrantListener implements Listener
{


    private Plugin plugin;

    public CustomRecipeGrantListener(Plugin plugin)
    {

        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onGrantRecipe(PlayerJoinEvent event)
    {

        // Add all known custom bullet recipes
        for (Bullets bullet : Bullets.values()) {

            // The bullet result stack uses the bullet's craft amount, so the recipe is built the
            // same way as when it is registered.
            if (null == bullet.getBullet().recipe(
                bullet.getBullet().namespace(),
                bullet.getBullet().create(bullet.getBullet().craftAmount()),
                plugin)) {
                continue;
            }

            // Removing the key before discovering it means the player always ends the join with
            // the recipe discovered, whether or not it was known before.
            event.getPlayer().undiscoverRecipe(new NamespacedKey(plugin, bullet.getBullet().namespace()));
            event.getPlayer().discoverRecipe(new NamespacedKey(plugin, bullet.getBullet().namespace()));
        }

        // Add all known custom gun recipes
        for (Guns gun : Guns.values()) {

            if (null == gun.getShootable().recipe(
                gun.getShootable().namespace(),
                gun.getShootable().create(),
                plugin)) {
                continue;
            }

            event.getPlayer().undiscoverRecipe(new NamespacedKey(plugin, gun.getShootable().namespace()));
            event.getPlayer().discoverRecipe(new NamespacedKey(plugin, gun.getShootable().namespace()));
        }
    }
}
