package sh99.shootable.Item;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import sh99.item.Craftable;
import sh99.item.Item;
import sh99.shootable.Item.Ammo.Bullet;

/**
 * A shootable represents a craftable weapon, a gun,
 * which shoots bullets and keeps its clip in the item lore.
 */
public interface Shootable extends Item, Craftable
{

    /**
     * The values type() may return.
     */
    String SHOOT_TYPE_SINGLE = "SINGLE";

    String SHOOT_TYPE_RANDOM = "RANDOM";



    /**
     * The sound of the weapon.
     *
     * @return {@link Sound}
     */
    Sound sound();

    /**
     * The damage it deals.
     *
     * @return int
     */
    int damage();

    /**
     * Load the corresponding bullet type
     * which does belong the shootable.
     *
     * @return {@link Bullet}
     */
    Bullet getBullet();

    /**
     * The velocity of the shootable. It defines
     * how fast the bullet flies.
     *
     * @return float
     */
    float velocity();

    /**
     * The particle of the shootable.
     *
     * @return {@link Particle}
     */
    Particle particle();

    /**
     * Defines how many bullets the
     * shootable can hold in one clip.
     *
     * @return int
     */
    int clipSize();

    /**
     * How much bullets should one single reload add.
     *
     * @return int
     */
    int reloadAmount();

    /**
     * The amount of bullets one shoot does consume.
     *
     * @return int
     */
    int bulletAmount();

    /**
     * Defines the spreading
     * of the bullets.
     *
     * @return int
     */
    default int spread()
    {
        return 1;
    }

    /**
     * Defines how much the shots spread.
     *
     * @return int
     */
    default int spreadRange()
    {
        return 1;
    }


    /**
     * Default shootables are single shot.
     *
     * @return {@link Shootable#SHOOT_TYPE_SINGLE} or
     *  {@link Shootable#SHOOT_TYPE_RANDOM}
     */
    default String type()
    {
        return SHOOT_TYPE_SINGLE;
    }


    /**
     * Utility function which spawns the bullet entity
     * and sends it flying in the direction of the location.
     *
     * @return {@link Entity}
     */
    default Entity fire(Location location)
    {

        // The passed location itself is raised by 2 and used for the spawn point and direction,
        // so the caller's Location is changed.
        location.setY(location.getY() + 2);

        Entity entity = location.getWorld().spawnEntity(location, getBullet().bullet());
        // The direction is a unit vector, so velocity 3 gives a bullet speed of 3 blocks per tick.
        entity.setVelocity(location.getDirection().multiply(velocity()));

        return entity;
    }


    /**
     * Creates the item
     * and returns a new item stack.
     *
     * @return {@link ItemStack}
     */
    @Override
    default ItemStack create()
    {

        // Guns are sticks, told apart only by custom model data and lore.
        ItemStack itemStack = new ItemStack(Material.STICK, 1);

        ItemMeta itemMeta = itemStack.getItemMeta();

        if (null == itemMeta) {
            return null;
        }

        if (null == name()) {
            return null;
        }

        // setting description
        itemMeta.setDisplayName(name());
        // attach additional meta information for resource pack
        itemMeta.setCustomModelData(customModelData());

        // The hidden identifier is stored as the first lore line
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.MAGIC + identifier());

        // Create an empty clip counter
        lore.add("0/" + clipSize() + " Clip");

        // Lore layout: line 0 is MAGIC plus identifier, line 1 is the clip counter. fromItem,
        // getRemainingBullets, removeBullets and refill all rely on these indexes. A new gun
        // starts empty, e.g. "0/12 Clip" for clip size 12.
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);

        return itemStack;
    }

    /**
     * Return the shootable which represents the given shootable
     * according to its invisible metadata. If the item does not fit as a shootable,
     * null will be returned.
     *
     * @return Shootable
     */
    static Shootable fromItem(ItemStack itemStack)
    {

        // itemStack must not be null.
        ItemMeta itemMeta = itemStack.getItemMeta();

        if (null == itemMeta) {
            return null;
        }

        if (null == itemMeta.getLore()) {
            return null;
        }

        List<String> lore = itemMeta.getLore();

        if (lore.size() < 2) {
            return null;
        }

        String shootableIdentifier = lore.get(0);
        // Removing the MAGIC code leaves the identifier, which must equal a Guns constant name
        // exactly, case included.
        shootableIdentifier = shootableIdentifier.replace(ChatColor.MAGIC + "", "");

        Shootable shootable;
        try {
            shootable = Guns.valueOf(shootableIdentifier).getShootable();
        } catch (IllegalArgumentException e) {
            // Unknown names give null instead of an exception.
            return null;
        }

        if (null == shootable) {
            return null;
        }

        return shootable;
    }


    /**
     * Return the number of bullets which are remaining
     * in the clip of the given item.
     *
     * @return int
     */
    default int getRemainingBullets(ItemStack itemStack)
    {

        ItemMeta itemMeta = itemStack.getItemMeta();

        if (null == itemMeta) {
            return 0;
        }

        if (null == itemMeta.getLore()) {
            return 0;
        }

        List<String> lore = itemMeta.getLore();

        if (lore.size() < 2) {
            return 0;
        }

        String clipText = lore.get(1);
        clipText = clipText.replace(" Clip", "");

        String[] splitted = clipText.split("/");

        // E.g. "7/12 Clip" becomes "7/12", and "7" is returned. A non-numeric count throws
        // NumberFormatException.
        return Integer.parseInt(splitted[0]);
    }


    /**
     * Reduces the number of bullets
     * in the gun remaining by the shots being shot.
     *
     * @return {@link ItemStack}
     */
    default ItemStack removeBullets(ItemStack itemStack)
    {

        ItemMeta itemMeta = itemStack.getItemMeta();

        if (null == itemMeta) {
            return itemStack;
        }

        if (null == itemMeta.getLore()) {
            return itemStack;
        }

        List<String> lore = itemMeta.getLore();

        if (lore.size() < 2) {
            return itemStack;
        }

        // E.g. 7 remaining, bulletAmount 2, clip 12 gives "5/12 Clip". Nothing here keeps the
        // count from going below zero, so callers must check getRemainingBullets first.
        lore.set(1, getRemainingBullets(itemStack) - bulletAmount() + "/" + clipSize() + " Clip");

        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);

        return itemStack;
    }


    /**
     * Takes bullets from the first matching inventory stack,
     * up to the room left in the clip, and adds them to the clip.
     */
    default void refill(Player player, ItemStack itemStack)
    {

        int amount = 0;

        // Slots 0 to 35 are the hotbar and the main inventory. Armor and offhand slots are not
        // searched.
        for (int slot = 0; slot < 36; slot++) {

            ItemStack invItem = player.getInventory().getItem(slot);

            if (null == invItem) {
                continue;
            }

            ItemMeta meta = invItem.getItemMeta();

            if (null == meta) {
                continue;
            }

            // no chance that we have the correct bullet
            if (!meta.hasDisplayName()) {
                continue;
            }

            // Bullets are matched by display name, then by identifier.
            if (!meta.getDisplayName().equals(getBullet().name())) {
                continue;
            }

            // An item renamed to the bullet's name is no bullet: the first lore line holds the identifier.
            if (null == meta.getLore() || meta.getLore().isEmpty()
                    || !meta.getLore().get(0).equals(ChatColor.MAGIC + getBullet().identifier())) {
                continue;
            }

            // Take at most what the clip has room for
            int remaining = getRemainingBullets(itemStack);
            amount = invItem.getAmount();

            if (invItem.getAmount() > clipSize() - remaining) {
                amount = clipSize() - remaining;
            }

            ItemMeta itemMeta = itemStack.getItemMeta();

            if (null == itemMeta) {
                return;
            }

            if (null == itemMeta.getLore()) {
                return;
            }

            List<String> lore = itemMeta.getLore();

            if (lore.size() < 2) {
                return;
            }

            // The taken amount is added to the rounds that remain.
            lore.set(1, remaining + amount + "/" + clipSize() + " Clip");

            itemMeta.setLore(lore);
            itemStack.setItemMeta(itemMeta);

            // If the whole stack fits into the clip, clear the slot
            if (invItem.getAmount() <= clipSize()) {
                player.getInventory().setItem(slot, new ItemStack(Material.AIR, 1));
            }

            // E.g. a stack of 50 with an empty clip of size 12 leaves 38 in the slot.
            invItem.setAmount(invItem.getAmount() - amount);

            player.getInventory().setItem(slot, invItem);
            player.updateInventory();

            // Only the first matching stack is used. Without a match, the gun stays unchanged.
            return;
        }
    }
}
