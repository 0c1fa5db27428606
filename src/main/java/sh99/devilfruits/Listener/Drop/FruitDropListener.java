package sh99.devilfruits.Listener.Drop;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Storage.DevilFruitStorage;

/**
 * The class is responsible to make sure that fruits can drop
 * from monsters and that they glow whenever they spawn as items.
 *
 * Also dropped, despawned and picked up fruits are announced.
 */
public class FruitDropListener implements Listener
{

    private DevilFruitStorage devilFruitStorage;

    public FruitDropListener(@NotNull DevilFruitStorage devilFruitStorage)
    {

        this.devilFruitStorage = devilFruitStorage;
    }


    /**
     * There is a small chance that a monster will drop a devil fruit.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onMonsterDeath(EntityDeathEvent event) throws IOException, InvalidConfigurationException
    {

        // Only Monster entities can drop fruits. Animals, players and other entities are ignored.
        if (!(event.getEntity() instanceof Monster)) {
            return;
        }

        // There is only a chance of 3 : 1000 that the monster will drop a fruit
        if (new Random().nextInt(1000) > 2) {
            return;
        }

        // get a random fruit
        Fruits[] fruits     = Fruits.values();
        // One fruit is picked uniformly. If that fruit is owned or already on the ground, nothing
        // drops at all, and no other fruit is tried.
        Fruits fruitEnum    = fruits[new Random().nextInt(fruits.length)];
        DevilFruit devilFruit = fruitEnum.getFruit();

        // Fruits which already have an owner cannot drop
        if (devilFruitStorage.hasOwner(devilFruit)) {
            return;
        }

        // Monster cannot drop fruits which are already on the ground
        if (devilFruitStorage.isDropped(devilFruit)) {
            return;
        }



        // The spawned item goes through onFruitSpawn(ItemSpawnEvent), which marks the fruit
        // dropped and announces it.
        ItemStack fruitItem = devilFruit.create();

        Location entityLocation = event.getEntity().getLocation();
        entityLocation.getWorld().dropItem(entityLocation, fruitItem);
    }

    /**
     * Makes the fruits glowing whenever they are dropped.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitSpawn(ItemSpawnEvent event) throws IOException, InvalidConfigurationException
    {

        // Items that are not fruits give null and are ignored.
        DevilFruit devilFruit = DevilFruit.fromItem(event.getEntity().getItemStack());

        if (null == devilFruit) {
            return;
        }

        // Only the first spawn of a fruit while it is unmarked gets the mark, the glow and the
        // announcement. Later spawns are skipped entirely.
        if (devilFruitStorage.isDropped(devilFruit)) {
            return;
        }

        // mark fruit as dropped
        devilFruitStorage.setDropped(devilFruit);

        event.getEntity().setGlowing(true);
        // The pickup delay is in ticks, so the fruit can be picked up almost at once.
        event.getEntity().setPickupDelay(1);

        event.getEntity().getServer().broadcastMessage(
            ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The "
            + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " has been dropped on X "
            + (int) event.getEntity().getLocation().getX()
            + " Y " + (int) event.getEntity().getLocation().getY()
            + " Z " + (int) event.getEntity().getLocation().getZ() + "."
        );
    }

    /**
     * Marks the fruits as dropped whenever a player drops them.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitDrop(PlayerDropItemEvent event) throws IOException, InvalidConfigurationException
    {

        // The fruit is marked dropped and announced at the dropped item's position.
        DevilFruit devilFruit = DevilFruit.fromItem(event.getItemDrop().getItemStack());

        if (null == devilFruit) {
            return;
        }

        // Skipping already marked fruits keeps the same drop from being announced twice.
        if (devilFruitStorage.isDropped(devilFruit)) {
            return;
        }

        // mark fruit as dropped
        devilFruitStorage.setDropped(devilFruit);

        // Announce the drop
        event.getPlayer().getServer().broadcastMessage(
            ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The "
            + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " has been dropped on X "
            + (int) event.getItemDrop().getLocation().getX()
            + " Y " + (int) event.getItemDrop().getLocation().getY()
            + " Z " + (int) event.getItemDrop().getLocation().getZ() + "."
        );
    }

    /**
     * Removes the glowing whenever an item despawns.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFruitDespawn(ItemDespawnEvent event) throws IOException, InvalidConfigurationException
    {

        DevilFruit devilFruit = DevilFruit.fromItem(event.getEntity().getItemStack());

        if (null == devilFruit) {
            return;
        }

        // Clearing the mark lets monsters drop this fruit again, because onMonsterDeath skips
        // fruits marked dropped.
        if (!devilFruitStorage.isDropped(devilFruit)) {
            return;
        }

        // mark fruit as no longer dropped
        devilFruitStorage.setUndropped(devilFruit);

        // Remove glowing on despawn
        event.getEntity().setGlowing(false);

        // Announce the despawn
        event.getEntity().getServer().broadcastMessage(
            ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The "
            + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " has been disappeard."
        );
    }

    /**
     * Only players may pick up items; a picked up dropped fruit is announced.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitPickup(EntityPickupItemEvent event) throws IOException, InvalidConfigurationException
    {

        // Pickups by anything other than a player are cancelled for every item, not only for
        // fruits.
        if (!(event.getEntity() instanceof Player)) {
            event.setCancelled(true);
            return;
        }

        DevilFruit devilFruit = DevilFruit.fromItem(event.getItem().getItemStack());

        if (null == devilFruit) {
            return;
        }

        // Only fruits marked dropped are announced. This handler does not change the mark.
        if (!devilFruitStorage.isDropped(devilFruit)) {
            return;
        }

        event.getItem().getServer().broadcastMessage(
            ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The "
                + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " has been picked up."
        );
    }

}
