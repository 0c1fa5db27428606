// Stand-in for the Bukkit API (stubs/): a potion effect is about to be given to a living entity.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;

public class EntityPotionEffectEvent extends EntityEvent<Entity> {
    public enum Cause {
        ATTACK
    }

    private final PotionEffect newEffect;
    private final Cause cause;

    public EntityPotionEffectEvent(LivingEntity entity, PotionEffect newEffect, Cause cause) {
        super(entity);
        this.newEffect = newEffect;
        this.cause = cause;
    }

    public PotionEffect getNewEffect() { return newEffect; }
    public Cause getCause() { return cause; }
}
