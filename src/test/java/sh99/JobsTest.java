/*
 * Tests each feature end to end through a server that ServerTest starts afresh in a temporary
 * folder before every test. Console lines such as "/shootable PISTOL", "swing" or "hit ZOMBIE"
 * drive the player, and their printed output is checked. The storages begin empty each time. A
 * test can preload them with write() and reads them back through new storage instances on the same
 * files.
 */
package sh99;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPotionEffectEvent;
import org.bukkit.event.entity.EntityPotionEffectEvent.Cause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.shootable.Item.Ammo.NineMillimeterBullet;

/**
 * One test for each job the plugin does, through the server that loaded it.
 */
class JobsTest extends ServerTest
{

    /**
     * The keys expected both among the server's recipes and in the joining player's discovered
     * recipes; no fruit and no dream gun or dream bullet is among them, so those items are not
     * craftable.
     */
    static final Set<String> CRAFTABLE = Set.of(
        "shootable:nine_millimeter_bullet", "shootable:explosive_bullet", "shootable:seven_dot_six_two_millimeter",
        "shootable:grenade_bullet", "shootable:gun_pistol", "shootable:gun_smg", "shootable:gun_shotgun",
        "shootable:gun_grenade_launcher", "shootable:gun_sniper", "shootable:gun_bazooka");

    @Test
    void enableLoadsTheMainClassThatPluginYmlNames()
    {
        assertEquals(ShootablePlugin.class, server.plugin.getClass());
        // The data folder is named after the plugin and lies directly in the temporary folder.
        assertEquals(new File(folder, "Shootable"), server.plugin.getDataFolder());
    }

    @Test
    void recipesAreRegisteredForEveryCraftableItemButTheDreamOnes()
    {
        // The keys are compared as sets, so order does not matter, but an extra or a missing
        // recipe fails.
        Set<String> keys = server.server.getRecipes().stream().map(r -> r.getKey().toString()).collect(Collectors.toSet());
        assertEquals(CRAFTABLE, keys);

        ShapedRecipe nineMillimeter = server.server.getRecipes().stream()
            .filter(r -> r.getKey().key().equals("nine_millimeter_bullet")).findFirst().orElseThrow();
        // One craft of the 9mm recipe yields four bullets, not a single item.
        assertEquals(4, nineMillimeter.getResult().getAmount());
    }

    @Test
    void aJoiningPlayerDiscoversTheRecipes()
    {
        assertEquals(CRAFTABLE, player.getDiscoveredRecipes().stream().map(NamespacedKey::toString).collect(Collectors.toSet()));
    }

    @Test
    void shootableCommandGivesTheGunAndCompletesGuns()
    {
        run("/shootable PISTOL");
        assertEquals("Pistol", slot(0).getItemMeta().getDisplayName());
        // The first lore line is the MAGIC code followed by the gun's constant name, which
        // identifies the item as a gun; the second line starts the clip empty, at 0 of 12.
        assertEquals(List.of("\u00a7kPISTOL", "0/12 Clip"), lore(0));

        // Completion lists the Guns constants in declaration order, DREAM included even though it
        // has no recipe.
        assertTrue(run("tab /shootable ").contains("[PISTOL, SMG, SHOTGUN, GRENADELAUNCHER, DREAM, SNIPER, BAZOOKA]"));
    }

    @Test
    void ammoCommandGivesTheAmountOrOneAndCompletesBullets()
    {
        // The second command has no amount, so AmmoCommand gives one bullet.
        run("/ammo BULLET9MM 20", "/ammo BULLETDREAM");
        assertEquals(20, slot(0).getAmount());
        assertEquals("9mm Bullet", slot(0).getItemMeta().getDisplayName());
        assertEquals(1, slot(1).getAmount());
        assertEquals("Dream Bullet", slot(1).getItemMeta().getDisplayName());

        assertTrue(run("tab /ammo ").contains("[BULLET9MM, BULLETEXPLOSIVE, BULLETDREAM, BULLET762MM, BULLETGRENADE]"));
    }

    @Test
    void swingingALoadedGunFiresANamedShotAndTakesTheRound()
    {
        // The first swing only fills the empty clip from the 20 bullets; the second swing fires.
        run("/shootable PISTOL", "/ammo BULLET9MM 20", "swing", "swing");

        List<Projectile> shots = inWorld(Projectile.class);
        assertEquals(1, shots.size());
        assertEquals("PISTOL_3", shots.get(0).getCustomName());
        assertSame(player, shots.get(0).getShooter());
        // The reload loaded 12 rounds, and one shot leaves 11.
        assertEquals("11/12 Clip", lore(0).get(1));
    }

    @Test
    void swingingAnEmptyGunReloadsOneClipOfRealAmmoButNotAStack()
    {
        run("/shootable PISTOL", "/ammo BULLET9MM 20");
        // A stack of two guns refuses to reload, and all 20 bullets stay in slot 1.
        slot(0).setAmount(2);
        assertTrue(run("swing").contains("Can not reload stacked guns"));
        assertEquals(20, slot(1).getAmount());

        ItemStack renamed = new ItemStack(Material.GUNPOWDER, 20);
        ItemMeta meta = renamed.getItemMeta();
        meta.setDisplayName("9mm Bullet");
        renamed.setItemMeta(meta);
        player.getInventory().setItem(1, renamed);
        // Slot 1 holds gunpowder that has only the bullet's display name and no identifier lore,
        // so only slot 2 is taken as ammo.
        player.getInventory().setItem(2, new NineMillimeterBullet().create(20));

        slot(0).setAmount(1);
        run("swing");
        assertEquals("12/12 Clip", lore(0).get(1));
        assertEquals(20, slot(1).getAmount());
        // Filling the clip takes 12 of the 20 real bullets, leaving 8; this swing only reloads, so
        // no shot exists.
        assertEquals(8, slot(2).getAmount());
        assertTrue(inWorld(Projectile.class).isEmpty());
    }

    @Test
    void aHitByAShotMultipliesTheDamageRunsTheBulletEffectAndCancelsItsAttackPotions()
    {
        // The pistol shot is fired first; then the dream gun, moved to slot 1, is loaded and
        // fired, so two shots are in the air when the zombie is hit.
        run("/shootable PISTOL", "/ammo BULLET9MM 12", "swing", "swing");
        run("/shootable DREAM", "/ammo BULLETDREAM", "hold 1", "swing", "swing");

        String hits = run("hit ZOMBIE");
        assertTrue(hits.contains("ZOMBIE took 6.0 damage, effects []"), hits);
        // Only the dream shot adds effects, and they match PotionAttack.dreamworld with a duration
        // of 500: blindness, confusion and slowness at amplifier 1.
        assertTrue(hits.contains("ZOMBIE took 6.0 damage, effects [PotionEffect[type=BLINDNESS, duration=500, amplifier=1], "
            + "PotionEffect[type=CONFUSION, duration=500, amplifier=1], PotionEffect[type=SLOW, duration=500, amplifier=1]]"), hits);

        LivingEntity cow = (LivingEntity) server.world.spawnEntity(player.getLocation(), EntityType.COW);
        // Attackers that are not shots must be ignored even when their name looks like a shot
        // name, such as Zombie_5; each one prints nothing, its damage stays 2, and an ATTACK
        // slowness on the cow is not cancelled.
        for (String name : List.of("Big_Bob", "Zombie_5")) {
            Entity mob = server.world.spawnEntity(player.getLocation(), EntityType.ZOMBIE);
            mob.setCustomName(name);
            EntityDamageByEntityEvent damage = new EntityDamageByEntityEvent(mob, cow, 2);
            assertEquals("", printed(() -> server.server.getPluginManager().callEvent(damage)));
            assertEquals(2, damage.getDamage());

            // The last damage cause is set to that attack so that the potion listener sees a
            // non-shot attacker.
            cow.setLastDamageCause(damage);
            EntityPotionEffectEvent poison = new EntityPotionEffectEvent(cow, new PotionEffect(PotionEffectType.SLOW, 100, 0), Cause.ATTACK);
            server.server.getPluginManager().callEvent(poison);
            assertFalse(poison.isCancelled());
        }
    }

    @Test
    void onlyARocketExplodesWhereItHitsABlock()
    {
        run("/shootable PISTOL", "/ammo BULLET9MM 12", "swing", "swing");
        run("/shootable BAZOOKA", "/ammo BULLETEXPLOSIVE", "hold 1", "swing", "swing");

        String hits = run("hit block");
        // Splitting on the word gives one more piece than it has occurrences; for example "a
        // Explosion b" splits into two pieces, which counts one, so the pistol shot must not
        // explode.
        assertEquals(1, hits.split("Explosion").length - 1, hits);
        assertTrue(hits.contains("Explosion at X 0.0 Y 66.0 Z 0.0 with yield 10.0"), hits);
    }

    @Test
    void ammoCannotBePlacedAndDyingEntitiesMayDropA9mmBullet()
    {
        run("/ammo BULLET9MM 3");
        // The cancelled placement leaves all 3 bullets in the slot.
        assertTrue(run("place").contains("was cancelled"));
        assertEquals(3, slot(0).getAmount());

        // Drops are random, so the kill is repeated until an item drops, up to 20000 tries.
        runUntil("kill COW", "1 items dropped");
        assertEquals("9mm Bullet", inWorld(Item.class).get(0).getItemStack().getItemMeta().getDisplayName());
    }

    @Test
    void aMonsterMayDropAGlowingFruitThatIsMarkedAndAnnounced() throws Exception
    {
        String out = runUntil("kill ZOMBIE", "has been dropped on X 0 Y 64 Z 0.");

        // A bullet may drop beside the fruit, so the fruit is picked out with fromItem.
        Item drop = inWorld(Item.class).stream().filter(i -> null != DevilFruit.fromItem(i.getItemStack())).findFirst().orElseThrow();
        assertTrue(drop.isGlowing());
        DevilFruit fruit = DevilFruit.fromItem(drop.getItemStack());
        assertTrue(out.contains(fruit.name()));
        // A new storage instance sees the flag because every call reads the file again.
        assertTrue(new DevilFruitStorage(storage("fruits.yml")).isDropped(fruit));
    }

    @Test
    void fruitsOnTheGroundAreMarkedAndAnnouncedAndOnlyPlayersPickThemUp() throws Exception
    {
        DevilFruit fruit = Fruits.WINGFRUIT.getFruit();
        DevilFruitStorage storage = new DevilFruitStorage(storage("fruits.yml"));
        player.getInventory().setItem(0, fruit.create());

        // The GOLD code after the name shows that the rest of the message is gold.
        assertTrue(run("drop").contains("Wing Fruit\u00a76 has been dropped on X 0 Y 64 Z 0."));
        assertTrue(storage.isDropped(fruit));

        // A zombie is refused the fruit, and the player's pickup is announced and puts the fruit
        // back in slot 0.
        assertTrue(run("pickup ZOMBIE").contains("ZOMBIE may not pick up"));
        assertTrue(run("pickup").contains("Wing Fruit\u00a76 has been picked up."));
        assertNotNull(DevilFruit.fromItem(slot(0)));

        run("drop");
        assertTrue(run("despawn").contains("Wing Fruit\u00a76 has been disappeard."));
        // Despawning clears the dropped flag that the drop set.
        assertFalse(storage.isDropped(fruit));
    }

    @Test
    void anOwnersDeathClearsBothStoragesAndResetsTheAbilities() throws Exception
    {
        String uuid = player.getUniqueId().toString();
        // Each file is preloaded as the death listener expects: the player's UUID maps to
        // DREAMFRUIT, and DREAMFRUIT's owner is that UUID.
        write("owners.yml", uuid + ": DREAMFRUIT\n");
        write("fruits.yml", "DREAMFRUIT:\n  owner: " + uuid + "\n");
        // The abilities are set away from their defaults so that the reset to no flight, health
        // scale 20 and walk speed 0.2 is visible.
        player.setAllowFlight(true);
        player.setFlying(true);
        player.setHealthScale(40);
        player.setWalkSpeed(0.5f);

        // The fruit name carries DreamFruit's LIGHT_PURPLE code, §d.
        assertTrue(run("die").contains("The owner of the \u00a7dDream Fruit\u00a76 died."));

        assertFalse(player.getAllowFlight());
        assertFalse(player.isFlying());
        assertEquals(20.0, player.getHealthScale());
        assertEquals(0.2f, player.getWalkSpeed());
        assertNull(new DevilFruitOwnerStorage(storage("owners.yml")).getFruit(player));
        assertFalse(new DevilFruitStorage(storage("fruits.yml")).hasOwner(Fruits.DREAMFRUIT.getFruit()));
    }
}
