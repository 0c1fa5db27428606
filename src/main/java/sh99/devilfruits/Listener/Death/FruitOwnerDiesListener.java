package sh99.devilfruits.Listener.Death;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;

/**
 * The listener updates the fruit storages whenever a fruit owner dies
 * and resets the abilities the fruit granted.
 */
public class FruitOwnerDiesListener implements Listener
{

    /**
     * A registry for all fruits in the game.
     *
     * @var {@link DevilFruitStorage}
     */
    private DevilFruitStorage devilFruitStorage;

    /**
     * A storage for all fruit owners in the game.
     *
     * The owner is stored on both sides, so the owner knows
     * his devil fruit and the fruit registry knows its current owner.
     *
     * @var {@link DevilFruitOwnerStorage}
     */
    private DevilFruitOwnerStorage devilFruitOwnerStorage;


    /**
     * The storages are passed in through the constructor.
     */
    public FruitOwnerDiesListener (DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage)
    {

        this.devilFruitStorage      = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    /**
     * Removes all references to the owner and the fruit, as soon as
     * the fruit owner dies and sends a message to all players.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitOwnerDeath(PlayerDeathEvent event) throws IOException, InvalidConfigurationException
    {

        Player player = event.getEntity();

        // A player without a fruit gets null here, and the death is left alone.
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);

        if (null == devilFruit) {
            return;
        }

        // remove user and fruit
        devilFruitStorage.removeOwner(devilFruit);
        // The owner is kept on both sides, so both entries must go. If the fruit storage still
        // knew an owner, onMonsterDeath would never drop this fruit again.
        devilFruitOwnerStorage.removeOwner(player);

        // Remove fly on death
        player.setAllowFlight(false);
        // Flight permission is revoked as well as the current flight. Without it the player could
        // start flying again after respawn.
        player.setFlying(false);

        // Set back to normal health
        player.setHealthScale(20.0d);

        // Set back to normal walking speed
        player.setWalkSpeed(0.2f);

        // devilFruit is still held locally, so its name and colour can be used after the owner is
        // removed.
        player.getServer().broadcastMessage(
            ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The owner of the "
            + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " died. Did you felt the magic breeze?"
        );
    }

}
