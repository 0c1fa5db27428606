package sh99.devilfruits.Attack;

import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Attacks which work through potion effects.
 */
public class PotionAttack
{

    /**
     * Sends the target into a dream: it is blind, dizzy and slow for the given ticks.
     */
    public void dreamworld(LivingEntity target, int duration)
    {

        target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, duration, 1));
        target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, duration, 1));
        target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, duration, 1));
    }
}
