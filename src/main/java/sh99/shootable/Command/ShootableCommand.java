/*
 * Handles /shootable by resolving the first argument against the Guns constant names and adding
 * that gun's new item to the sender's inventory. Returning false with no arguments makes Bukkit
 * print the usage text. Every other failure sends a red message and returns true.
 */
package sh99.shootable.Command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import sh99.shootable.Item.Guns;

/**
 * Gives the sending player a gun: /shootable <GUN>.
 */
public class ShootableCommand implements CommandExecutor
{

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {

        // Without a gun name the usage is shown.
        if (args.length < 1) {
            return false;
        }

        if (!(sender instanceof Player player)) {
            sender.sendMessage(ChatColor.RED + "Only players can get guns.");
            return true;
        }

        Guns gun;
        try {
            // Enum.valueOf is case-sensitive, so "pistol" is refused and only "PISTOL" works; any
            // further arguments are ignored.
            gun = Guns.valueOf(args[0]);
        } catch (IllegalArgumentException e) {
            sender.sendMessage(ChatColor.RED + "There is no gun " + args[0] + ".");
            return true;
        }

        player.getInventory().addItem(gun.getShootable().create());

        return true;
    }
}
