// Stand-in for the Minecraft server (stubs/): loads the plugin that plugin.yml names, lets one player
// join, then turns each line read from standard input into an action of that player or the world,
// fires the event a server fires for it, and prints what came of it.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntityPotionEffectEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerAnimationEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main {
    public final Server server = new Server();
    public final World world = new World(server);
    public final JavaPlugin plugin;
    public final Player player;

    /** Starts the server with the plugin's data folder in pluginsFolder and lets the player join. */
    public Main(File pluginsFolder, String playerName) throws Exception {
        plugin = new JavaPluginLoader().load(server, pluginsFolder);
        player = new Player(playerName, new Location(world, 0.5, 64, 0.5, 0, 0));
        call(new PlayerJoinEvent(player));
        System.out.println(playerName + " joined the game");
    }

    public static void main(String[] args) throws Exception {
        Main main = new Main(new File("plugins"), args.length > 0 ? args[0] : "Steve");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); null != line; line = in.readLine()) {
            main.run(line);
        }
    }

    /** Carries out one console line; a line that fails is reported and the server goes on. */
    public void run(String line) {
        String[] words = line.strip().split(" +");
        try {
            switch (words[0]) {
                case "" -> { }
                case "tab" -> {
                    String[] command = line.stripLeading().substring(4).split(" ", -1);
                    PluginCommand found = command(command[0]);
                    System.out.println(found.tabComplete(player, found.getName(), args(command)));
                }
                case "hold" -> player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
                case "inv" -> inventory();
                case "recipes" -> server.getRecipes().forEach(System.out::println);
                case "swing" -> spawned(() -> call(new PlayerAnimationEvent(player))).forEach(shot -> System.out.println("Fired " + shot));
                case "look" -> world.getEntities().forEach(System.out::println);
                case "hit" -> hit(words[1]);
                case "kill" -> kill(EntityType.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
                case "place" -> place();
                case "drop" -> drop();
                case "pickup" -> pickup(words.length > 1 ? (LivingEntity) spawn(EntityType.valueOf(words[1])) : player);
                case "despawn" -> despawn();
                case "die" -> {
                    // Only the event and the message come of a death here, so the inventory stays
                    // as it was. A real server drops the inventory unless the event keeps it.
                    call(new PlayerDeathEvent(player));
                    System.out.println(player.getName() + " died");
                }
                default -> {
                    if (!words[0].startsWith("/")) {
                        throw new IllegalArgumentException("unknown action " + words[0]);
                    }
                    command(words[0]).execute(player, words[0].substring(1), args(words));
                }
            }
        } catch (RuntimeException e) {
            System.out.println("Error: " + e);
        }
    }

    private PluginCommand command(String slashed) {
        PluginCommand command = plugin.getCommand(slashed.substring(1));
        if (null == command) {
            throw new IllegalArgumentException("unknown command " + slashed);
        }
        return command;
    }

    private static String[] args(String[] words) {
        return Arrays.copyOfRange(words, 1, words.length);
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    private Entity spawn(EntityType type) {
        return world.spawnEntity(player.getLocation(), type);
    }

    /** The entities that the action brought into the world. */
    private List<Entity> spawned(Runnable action) {
        List<Entity> before = new ArrayList<>(world.getEntities());
        action.run();
        List<Entity> after = new ArrayList<>(world.getEntities());
        after.removeAll(before);
        return after;
    }

    private void inventory() {
        PlayerInventory inventory = player.getInventory();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (null != inventory.getItem(slot) || slot == inventory.getHeldItemSlot()) {
                System.out.println((slot == inventory.getHeldItemSlot() ? "held " : "") + "slot " + slot + ": " + inventory.getItem(slot));
            }
        }
        System.out.println("allow flight " + player.getAllowFlight() + ", flying " + player.isFlying()
            + ", health scale " + player.getHealthScale() + ", walk speed " + player.getWalkSpeed());
        System.out.println("uuid " + player.getUniqueId() + ", recipes " + player.getDiscoveredRecipes());
    }

    /** Every shot still flying hits a new entity of the type, or a block. */
    private void hit(String what) {
        for (Entity shot : new ArrayList<>(world.getEntities())) {
            if (!(shot instanceof Projectile projectile)) {
                continue;
            }
            shot.remove();
            // ProjectileHitEvent is fired only for block hits here. A real server fires it for
            // entity hits as well, and it takes the damage from the projectile and the target
            // rather than a fixed 2.
            if ("block".equals(what)) {
                call(new ProjectileHitEvent(projectile, shot.getLocation().getBlock()));
                continue;
            }
            Entity target = world.spawnEntity(shot.getLocation(), EntityType.valueOf(what));
            EntityDamageByEntityEvent damage = new EntityDamageByEntityEvent(shot, target, 2);
            call(damage);
            if (!damage.isCancelled()) {
                target.setLastDamageCause(damage);
            }
            System.out.print(target.getType() + (damage.isCancelled() ? " took no damage" : " took " + damage.getDamage() + " damage"));
            if (target instanceof LivingEntity living) {
                if (EntityType.SHULKER_BULLET == shot.getType()) {
                    PotionEffect levitation = new PotionEffect(PotionEffectType.LEVITATION, 200, 0);
                    EntityPotionEffectEvent effect = new EntityPotionEffectEvent(living, levitation, EntityPotionEffectEvent.Cause.ATTACK);
                    call(effect);
                    if (!effect.isCancelled()) {
                        living.addPotionEffect(effect.getNewEffect());
                    }
                }
                System.out.print(", effects " + living.getActivePotionEffects());
            }
            System.out.println();
        }
    }

    private void kill(EntityType type, int count) {
        List<Entity> drops = spawned(() -> {
            for (int i = 0; i < count; i++) {
                LivingEntity victim = (LivingEntity) spawn(type);
                // The victim drops nothing of its own here, so only items that handlers put into
                // the world are counted. A real server drops the event's drop list.
                call(new EntityDeathEvent(victim));
                victim.remove();
            }
        });
        System.out.println(count + " " + type + " died, " + drops.size() + " items dropped");
    }

    private void place() {
        ItemStack hand = player.getInventory().getItemInMainHand();
        if (Material.AIR == hand.getType()) {
            return;
        }
        BlockPlaceEvent event = new BlockPlaceEvent(hand);
        call(event);
        if (event.isCancelled()) {
            System.out.println("Placing " + hand + " was cancelled");
            return;
        }
        // No block is added to the world here; only the held stack shrinks by one. A real server
        // places the block, and its BlockPlaceEvent carries that block.
        hand.setAmount(hand.getAmount() - 1);
        player.getInventory().setItemInMainHand(hand);
        System.out.println("Placed " + hand.getType());
    }

    private void drop() {
        ItemStack hand = player.getInventory().getItemInMainHand();
        if (Material.AIR == hand.getType()) {
            return;
        }
        player.getInventory().setItemInMainHand(null);
        Item drop = (Item) spawn(EntityType.DROPPED_ITEM);
        drop.setItemStack(hand);
        PlayerDropItemEvent event = new PlayerDropItemEvent(player, drop);
        call(event);
        if (event.isCancelled()) {
            drop.remove();
            player.getInventory().setItemInMainHand(hand);
        }
        System.out.println((event.isCancelled() ? "Could not drop " : "Dropped ") + hand);
    }

    private void pickup(LivingEntity by) {
        for (Entity entity : new ArrayList<>(world.getEntities())) {
            if (!(entity instanceof Item item)) {
                continue;
            }
            EntityPickupItemEvent event = new EntityPickupItemEvent(by, item);
            call(event);
            if (event.isCancelled()) {
                System.out.println(by.getType() + " may not pick up " + item.getItemStack());
                continue;
            }
            item.remove();
            if (by == player) {
                player.getInventory().addItem(item.getItemStack());
            }
            System.out.println(by.getType() + " picked up " + item.getItemStack());
        }
    }

    private void despawn() {
        for (Entity entity : new ArrayList<>(world.getEntities())) {
            if (entity instanceof Item item) {
                // Every item on the ground is despawned at once on this action. A real server
                // fires ItemDespawnEvent only when an item reaches its age limit.
                ItemDespawnEvent event = new ItemDespawnEvent(item);
                call(event);
                if (!event.isCancelled()) {
                    item.remove();
                    System.out.println("Despawned " + item.getItemStack());
                }
            }
        }
    }
}
