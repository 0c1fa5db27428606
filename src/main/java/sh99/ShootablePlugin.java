/*
 * Wires the plugin together when the server enables it. Two YAML-backed fruit storages are built
 * over files in the plugin's data folder and handed to the listeners that need them. The recipes
 * and the two commands are then registered. The storages read and write their files on each call,
 * so the drop listener and the death listener share fruit state through fruits.yml and owners.yml,
 * not through memory.
 */
package sh99;

import java.io.File;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import sh99.devilfruits.Listener.Death.FruitOwnerDiesListener;
import sh99.devilfruits.Listener.Drop.FruitDropListener;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.item.Listener.CustomRecipeGrantListener;
import sh99.item.Recipes;
import sh99.shootable.Command.AmmoCommand;
import sh99.shootable.Command.AmmoTabCompleter;
import sh99.shootable.Command.ShootableCommand;
import sh99.shootable.Command.ShootableTabCompleter;
import sh99.shootable.Listener.ShootableHitListener;
import sh99.shootable.Listener.ShootablePlaceListener;
import sh99.shootable.Listener.ShootableUseListener;

/**
 * The plugin: creates the fruit storages, registers the listeners, the recipes and the commands.
 */
public class ShootablePlugin extends JavaPlugin
{

    @Override
    public void onEnable()
    {

        // Holds each fruit's owner and dropped flag; the drop and death listeners both get this
        // same instance.
        DevilFruitStorage devilFruitStorage           = new DevilFruitStorage(new File(getDataFolder(), "fruits.yml"));
        DevilFruitOwnerStorage devilFruitOwnerStorage = new DevilFruitOwnerStorage(new File(getDataFolder(), "owners.yml"));

        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new FruitDropListener(devilFruitStorage), this);
        // Both storages are passed because an owner's death clears the player's entry in
        // owners.yml and the fruit's owner in fruits.yml.
        pluginManager.registerEvents(new FruitOwnerDiesListener(devilFruitStorage, devilFruitOwnerStorage), this);
        pluginManager.registerEvents(new CustomRecipeGrantListener(this), this);
        pluginManager.registerEvents(new ShootableHitListener(), this);
        pluginManager.registerEvents(new ShootablePlaceListener(), this);
        pluginManager.registerEvents(new ShootableUseListener(), this);

        // JobsTest expects exactly ten recipe keys to exist after this call.
        new Recipes(this).init();

        // getCommand returns null for a command that plugin.yml does not declare, so both names
        // must be declared there.
        getCommand("ammo").setExecutor(new AmmoCommand());
        getCommand("ammo").setTabCompleter(new AmmoTabCompleter());
        getCommand("shootable").setExecutor(new ShootableCommand());
        getCommand("shootable").setTabCompleter(new ShootableTabCompleter());
    }
}
