/*
 * Tests the rules and error paths beneath the features, each on a fresh server and empty storages
 * from ServerTest. Item recognition, stack limits, command input, reload and firing arithmetic,
 * storage persistence, drop conditions, deaths and pickups are each driven through console lines
 * or direct calls. Clip states are checked in the lore's second line as "loaded/capacity Clip".
 */
package sh99;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.shootable.Item.Ammo.NineMillimeterBullet;
import sh99.shootable.Item.Guns;
import sh99.shootable.Item.Shootable;

/**
 * The rules, branches and error paths that the jobs rest on.
 */
class RulesTest extends ServerTest
{

    @Test
    void foreignItemsAreNeitherGunsNorFruits()
    {
        ItemStack gun = Guns.PISTOL.getShootable().create();
        ItemStack bullet = new NineMillimeterBullet().create(1);
        ItemStack fruit = Fruits.DREAMFRUIT.getFruit().create();
        // An empty air stack must yield null rather than an exception.
        ItemStack air = new ItemStack(Material.AIR, 0);
        ItemStack unknownGun = new ItemStack(Material.STICK, 1);
        ItemMeta meta = unknownGun.getItemMeta();
        // A gun-shaped lore whose identifier is no Guns constant; the failed lookup must give
        // null, not throw.
        meta.setLore(List.of("\u00a7kRAYGUN", "0/1 Clip"));
        unknownGun.setItemMeta(meta);

        for (ItemStack item : List.of(bullet, fruit, air, unknownGun, new ItemStack(Material.STICK, 1))) {
            assertNull(Shootable.fromItem(item), item.toString());
        }
        for (ItemStack item : List.of(gun, bullet, air, unknownGun)) {
            assertNull(DevilFruit.fromItem(item), item.toString());
        }
    }

    @Test
    void bulletsAreCreatedInOneStackOfAtLeastOne()
    {
        // create clamps the amount: 100 becomes one stack of 64, and 0 becomes 1.
        assertEquals(64, new NineMillimeterBullet().create(100).getAmount());
        assertEquals(1, new NineMillimeterBullet().create(0).getAmount());
    }

    @Test
    void commandsRefuseBadInputWithoutGivingAnything()
    {
        // Each line fails differently: no argument prints the usage, an unknown name is named
        // back, and "x" fails Integer.parseInt.
        String out = run("/ammo", "/ammo NOPE", "/ammo BULLET9MM x", "/shootable", "/shootable NOPE");
        assertTrue(out.contains("/ammo <BULLET> [amount]"), out);
        assertTrue(out.contains("\u00a7cThere is no bullet NOPE."), out);
        assertTrue(out.contains("\u00a7cx is not a number."), out);
        assertTrue(out.contains("/shootable <GUN>"), out);
        assertTrue(out.contains("\u00a7cThere is no gun NOPE."), out);

        List<String> console = new ArrayList<>();
        // A sender that is not a player, whose messages are collected into the list.
        server.plugin.getCommand("ammo").execute(console::add, "ammo", new String[] {"BULLET9MM"});
        server.plugin.getCommand("shootable").execute(console::add, "shootable", new String[] {"PISTOL"});
        assertEquals(List.of("\u00a7cOnly players can get ammo.", "\u00a7cOnly players can get guns."), console);
        // No refused command puts anything in the inventory.
        assertNull(slot(0));
    }

    @Test
    void aReloadEmptiesASmallStackAndUsesOnlyTheFirst()
    {
        // The first stack of 5 is less than the 12 the clip needs, so the reload empties it and
        // stops, leaving the second stack at 5.
        run("/shootable PISTOL", "/ammo BULLET9MM 5", "/ammo BULLET9MM 5", "swing");

        assertEquals("5/12 Clip", lore(0).get(1));
        assertNull(slot(1));
        assertEquals(5, slot(2).getAmount());
    }

    @Test
    void theShotgunSpreadsTenShotsForTwoRoundsAndReloadsBelowTwoKeepingTheRest()
    {
        // The first swing loads 3 rounds; the second fires ten shots and uses two, leaving 1 of 8.
        run("/shootable SHOTGUN", "/ammo BULLET9MM 3", "swing", "swing");

        List<Projectile> shots = inWorld(Projectile.class);
        assertEquals(10, shots.size());
        assertTrue(shots.stream().allMatch(shot -> "SHOTGUN_1".equals(shot.getCustomName())));
        assertEquals("1/8 Clip", lore(0).get(1));

        // One round is below the two a shot needs, and no ammo is left to reload, so nothing
        // changes.
        run("swing");
        assertEquals(10, inWorld(Projectile.class).size());
        assertEquals("1/8 Clip", lore(0).get(1));

        // The reload takes only the 7 rounds missing from 8, so 1 of the 8 new bullets stays.
        run("/ammo BULLET9MM 8", "swing");
        assertEquals("8/8 Clip", lore(0).get(1));
        assertEquals(1, slot(1).getAmount());
    }

    @Test
    void storagesAreReadBackByNewInstancesOnTheSameFiles() throws Exception
    {
        File fruits = storage("fruits.yml");
        DevilFruit fruit = Fruits.WINGFRUIT.getFruit();
        // A missing file reads as neither dropped nor owned.
        assertFalse(new DevilFruitStorage(fruits).isDropped(fruit));
        assertFalse(new DevilFruitStorage(fruits).hasOwner(fruit));

        new DevilFruitStorage(fruits).setDropped(fruit);
        assertTrue(new DevilFruitStorage(fruits).isDropped(fruit));
        new DevilFruitStorage(fruits).setUndropped(fruit);
        assertFalse(new DevilFruitStorage(fruits).isDropped(fruit));

        File owners = storage("owners.yml");
        assertNull(new DevilFruitOwnerStorage(owners).getFruit(player));
        // The owner entry is written by hand as UUID to identifier, which getFruit resolves back
        // to the same WingFruit instance held by the enum.
        write("owners.yml", player.getUniqueId() + ": WINGFRUIT\n");
        assertEquals(fruit, new DevilFruitOwnerStorage(owners).getFruit(player));
        new DevilFruitOwnerStorage(owners).removeOwner(player);
        assertNull(new DevilFruitOwnerStorage(owners).getFruit(player));
    }

    @Test
    void noFruitDropsFromAnimalsNorWhenOwnedOrOnTheGround() throws Exception
    {
        // Animals never drop a fruit, however many are killed.
        assertFalse(run("kill COW 5000").contains("has been dropped"));

        // Both fruits are now unavailable, one owned and one on the ground, so no zombie kill can
        // drop either.
        write("fruits.yml", "DREAMFRUIT:\n  owner: " + player.getUniqueId() + "\nWINGFRUIT:\n  dropped: true\n");
        assertFalse(run("kill ZOMBIE 5000").contains("has been dropped"));
    }

    @Test
    void theDeathOfAPlayerWithoutAFruitChangesNothing()
    {
        player.setAllowFlight(true);
        player.setWalkSpeed(0.5f);

        // A player with no owners entry gets no death message, and the abilities are left as set.
        assertFalse(run("die").contains("The owner of"));
        assertTrue(player.getAllowFlight());
        assertEquals(0.5f, player.getWalkSpeed());
    }

    @Test
    void onlyPlayersPickUpAnyItem()
    {
        // The pickup rule holds for any dropped item, here plain bullets.
        run("/ammo BULLET9MM 3", "drop");

        assertTrue(run("pickup ZOMBIE").contains("ZOMBIE may not pick up"));
        assertEquals(1, inWorld(Item.class).size());
        run("pickup");
        assertEquals(3, slot(0).getAmount());
    }
}
