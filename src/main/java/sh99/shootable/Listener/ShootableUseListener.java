/*
 * Fires guns when a player swings the main hand while holding a stick that the Shootable lookup
 * recognises as a gun. If fewer bullets remain than one shot needs, the swing reloads the gun
 * instead, which is refused for stacked items. Otherwise the swing is cancelled, a sound and
 * particles play, and projectiles are spawned and named IDENTIFIER_DAMAGE so the hit listener can
 * recover the gun and its damage. The bullets are then reduced and the changed item is written
 * back to the main hand.
 */
package sh99.shootable.Listener;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAnimationEvent;
import org.bukkit.inventory.ItemStack;

import sh99.shootable.Item.Shootable;

public class ShootableUseListener implements Listener {
    @EventHandler(priority = EventPriority.NORMAL)
    public void onShootableUsage(PlayerAnimationEvent event) {
        ItemStack item = event.getPlayer().getInventory().getItemInMainHand();

        // Only sticks are treated as gun items; anything else is ignored before the lookup.
        if(!item.getType().equals(Material.STICK)){
            return;
        }

        final Shootable shootable = Shootable.fromItem(item);

        if (null == shootable) {
            return;
        }

        if(shootable.getRemainingBullets(item) < shootable.bulletAmount()){
            // Guns stacked more than one to a slot are never reloaded; the player is told to
            // unstack them instead.
            if(item.getAmount() > 1){
                event.getPlayer().sendMessage(ChatColor.RED + "Can not reload stacked guns. Unstack them and reload again.");
                return;
            }

            shootable.refill(event.getPlayer(), item);
            event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.ITEM_HOE_TILL, 1f, 1f);
            // A reload swing fires nothing and is not cancelled.
            return;
        }

        event.setCancelled(true);

        // The world sound reaches nearby players, while the particles below are sent to the
        // shooter alone, one block above their feet.
        event.getPlayer().getWorld().playSound(event.getPlayer().getLocation(), shootable.sound(), 1f, 1f);

        Location loc = event.getPlayer().getLocation().clone();
        loc.setY(loc.getY()+1);

        event.getPlayer().spawnParticle(shootable.particle(), loc, 100);

        // The custom name "<IDENTIFIER>_<DAMAGE>" lets the hit listener recognise the projectile
        switch(shootable.type()){
            case Shootable.SHOOT_TYPE_SINGLE -> {
                // Fired from a copy of the player's location; if fire returns a non-projectile
                // entity, it gets no shooter.
                Entity fireSingle = shootable.fire(event.getPlayer().getLocation().clone());
                fireSingle.setCustomNameVisible(false);
                fireSingle.setCustomName(shootable.identifier() + "_" + shootable.damage());

                if(fireSingle instanceof Projectile projectile){
                    projectile.setShooter(event.getPlayer());
                }
            }

            case Shootable.SHOOT_TYPE_RANDOM -> {
                for(int i=0;i<shootable.spread();i++){
                    Location location = event.getPlayer().getLocation().clone();

                    // With a spreadRange of 3, X and Z shift by a whole number from -3 to 2 and Y
                    // by 0 to 2. spreadRange must be positive, because nextInt rejects a bound of
                    // 0.
                    location.setX(location.getX() + new Random().nextInt(shootable.spreadRange() * 2) - shootable.spreadRange());
                    location.setY(location.getY() + new Random().nextInt(shootable.spreadRange()));
                    location.setZ(location.getZ() + new Random().nextInt(shootable.spreadRange() * 2) - shootable.spreadRange());

                    Entity fireRandom = shootable.fire(location);
                    fireRandom.setCustomNameVisible(false);
                    fireRandom.setCustomName(shootable.identifier() + "_" + shootable.damage());

                    if(fireRandom instanceof Projectile projectile){
                        projectile.setShooter(event.getPlayer());
                    }
                }
            }

            // An unknown type fires nothing, yet bullets are still removed below.
            default -> {
            }
        }

        // removeBullets returns the item to keep, which replaces the one in hand; updateInventory
        // then pushes the change to the client.
        item = shootable.removeBullets(item);

        event.getPlayer().getInventory().setItemInMainHand(item);
        event.getPlayer().updateInventory();
    }
}
