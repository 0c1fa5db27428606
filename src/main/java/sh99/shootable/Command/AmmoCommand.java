package sh99.shootable.Command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import sh99.shootable.Item.Ammo.Bullets;

/**
 * Gives the sending player ammunition: /ammo <BULLET> [amount], one bullet by default.
 */
public class AmmoCommand implements CommandExecutor
{

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {

        // Without a bullet name the usage is shown.
        if (args.length < 1) {
            return false;
        }

        if (!(sender instanceof Player player)) {
            sender.sendMessage(ChatColor.RED + "Only players can get ammo.");
            return true;
        }

        Bullets bullet;
        int amount = 1;
        try {
            bullet = Bullets.valueOf(args[0]);

            if (args.length > 1) {
                amount = Integer.parseInt(args[1]);
            }
        } catch (NumberFormatException e) {
            sender.sendMessage(ChatColor.RED + args[1] + " is not a number.");
            return true;
        } catch (IllegalArgumentException e) {
            sender.sendMessage(ChatColor.RED + "There is no bullet " + args[0] + ".");
            return true;
        }

        // create clamps the amount to one stack
        player.getInventory().addItem(bullet.getBullet().create(amount));

        return true;
    }
}
