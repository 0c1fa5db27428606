/*
 * Reacts to hits by projectiles named by the use listener as a Guns constant name, an underscore
 * and a damage number. The name is split on underscores and its first part is looked up among
 * Guns; names containing FRUIT, lacking an underscore or naming no gun are ignored. On an entity
 * hit, the NORMAL handler multiplies the damage by the number, and the HIGHEST handler then
 * applies the gun's bullet effect. Attack-caused potion effects from such shots are cancelled, and
 * block hits give an anvil sound, crit particles and, for a rocket launcher, an explosion.
 */
package sh99.shootable.Listener;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPotionEffectEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

import sh99.shootable.Item.Guns;
import sh99.shootable.Item.RocketLauncher;
import sh99.shootable.Item.Shootable;

public class ShootableHitListener implements Listener {
    @EventHandler(priority = EventPriority.NORMAL)
    public void onShootablePotionEffect(EntityPotionEffectEvent event){
        if(!(event.getEntity() instanceof LivingEntity livingEntity)){
            return;
        }

        // Effects with any other cause pass through untouched.
        if(!event.getCause().equals(EntityPotionEffectEvent.Cause.ATTACK)){
            return;
        }

        // Only the effect of a shot, such as a shulker bullet's levitation, is cancelled.
        if(!(livingEntity.getLastDamageCause() instanceof EntityDamageByEntityEvent damageEvent)
                || null == damageEvent.getDamager().getCustomName()
                || Arrays.stream(Guns.values()).noneMatch(gun -> damageEvent.getDamager().getCustomName().startsWith(gun + "_"))){
            return;
        }

        event.setCancelled(true);
    }

    @EventHandler(priority=EventPriority.HIGHEST)
    public void onShootableBulletEffect(EntityDamageByEntityEvent event){
        String customName = event.getDamager().getCustomName();

        if(null == customName){
            return;
        }

        // Names containing FRUIT are left alone even when they carry an underscore.
        if(customName.contains("FRUIT")){
            return;
        }

        if(!customName.contains("_")){
            return;
        }

        // Projectile names are encoded as "<GUN IDENTIFIER>_<DAMAGE>"
        final String[] customNameParts = customName.split("_");

        // split drops trailing empty strings, so a name such as SNIPER_ yields a single part and
        // is ignored here.
        if(customNameParts.length < 2){
            return;
        }

        final Shootable shootable;

        // A name that holds no gun, such as a name-tagged mob's, is no shot.
        try{
            shootable = Guns.valueOf(customNameParts[0]).getShootable();
        }catch(IllegalArgumentException exception){
            return;
        }

        // A gun constant may carry no shootable; such a shot gets no bullet effect.
        if(null == shootable){
            return;
        }

        if(!(event.getEntity() instanceof LivingEntity livingEntity)){
            return;
        }

        // Runs at HIGHEST, after the NORMAL damage handler has scaled the damage, and also runs
        // when another handler has cancelled the event.
        shootable.getBullet().effectOnEntity(livingEntity);
    }

    @EventHandler(priority=EventPriority.HIGHEST)
    public void onShootableBlockDamage(ProjectileHitEvent event){
        // Only hits on a block matter here; entity hits are handled by the damage events.
        final Block block = event.getHitBlock();

        if(null == block){
            return;
        }

        String customName = event.getEntity().getCustomName();

        if(null == customName){
            return;
        }

        if(customName.contains("FRUIT")){
            return;
        }

        if(!customName.contains("_")){
            return;
        }

        final String[] customNameParts = customName.split("_");

        if(customNameParts.length < 2){
            return;
        }

        // Names are compared as strings rather than through valueOf, so an unknown gun name simply
        // matches nothing.
        for(Guns gun : Guns.values()){
            if(gun.toString().equals(customNameParts[0])){
                final Shootable shootable = gun.getShootable();

                // Returns from the whole handler, so no sound or particles play for a gun without
                // a shootable.
                if(null == shootable){
                    return;
                }

                // The sound and 100 crit particles appear at the projectile's location for every
                // recognised block hit.
                event.getEntity().getWorld().playSound(event.getEntity().getLocation().clone(), Sound.BLOCK_ANVIL_HIT, 1f,1f);
                event.getEntity().getWorld().spawnParticle(Particle.CRIT, event.getEntity().getLocation().clone(), 100);

                // Only rocket launchers explode, at the struck block's location with the
                // launcher's yield; the return ends the loop after that match.
                if(shootable instanceof RocketLauncher rocketLauncher){
                    final Location location = block.getLocation().clone();

                    event.getEntity().getWorld().createExplosion(location, rocketLauncher.explosionYield());
                    return;
                }
            }
        }
    }

    @EventHandler(priority=EventPriority.NORMAL)
    public void onShootableDamage(EntityDamageByEntityEvent event){
        String customName = event.getDamager().getCustomName();

        if(null == customName){
            return;
        }

        if(!customName.contains("_")){
            return;
        }

        if(customName.contains("FRUIT")){
            return;
        }

        final String[] customNameParts = customName.split("_");

        if(customNameParts.length < 2){
            return;
        }

        final int projectileDamageMultiplier;

        // Only a shot, "<GUN IDENTIFIER>_<DAMAGE>", multiplies the damage. NumberFormatException is an IllegalArgumentException.
        try{
            Guns.valueOf(customNameParts[0]);
            projectileDamageMultiplier = Integer.parseInt(customNameParts[1]);
        }catch(IllegalArgumentException exception){
            return;
        }

        // Played at the struck entity for every recognised shot, before the damage is changed.
        event.getEntity().getWorld().playSound(event.getEntity().getLocation().clone(), Sound.BLOCK_ANVIL_HIT, 1f, 1f);
        event.getEntity().getWorld().spawnParticle(Particle.CRIT, event.getEntity().getLocation().clone(), 100);

        // With the name SNIPER_10 and a base damage of 3.0, the hit deals 30.0; a 0 in the name
        // leaves no damage while the event itself stays uncancelled.
        event.setDamage(event.getDamage() * projectileDamageMultiplier);
    }
}
