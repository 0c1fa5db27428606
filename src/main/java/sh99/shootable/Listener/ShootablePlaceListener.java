/*
 * Stops ammo items from being placed as blocks, and gives each entity death a small chance to drop
 * one 9 mm bullet.
 */
package sh99.shootable.Listener;

import java.util.Random;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

import sh99.shootable.Item.Ammo.Bullet;
import sh99.shootable.Item.Ammo.NineMillimeterBullet;

public class ShootablePlaceListener implements Listener {
    @EventHandler(priority = EventPriority.NORMAL)
    public void onAmmoPlace(BlockPlaceEvent event) {
        final ItemStack itemStack = event.getItemInHand();

        // Any item the bullet lookup recognises counts as ammo; a null result means an ordinary
        // block, which is placed normally.
        final Bullet bullet = Bullet.fromItem(itemStack);

        if (null == bullet) {
            return;
        }

        event.setCancelled(true);
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onAmmoDrop(EntityDeathEvent event) {
        // nextInt(100) gives 0 to 99 and only values above 10 return, so 11 of the 100 values, an
        // 11% chance, reach the drop.
        if (new Random().nextInt(100) > 10) {
            return;
        }

        // Applies to every dying entity, players included, and drops a stack of one bullet at its
        // location.
        event.getEntity().getWorld().dropItem(event.getEntity().getLocation().clone(), new NineMillimeterBullet().create(1));
    }
}
