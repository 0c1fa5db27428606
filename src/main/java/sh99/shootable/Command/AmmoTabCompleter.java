package sh99.shootable.Command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

import sh99.shootable.Item.Ammo.Bullets;

/**
 * The class is responsible to show tab completion
 * for the custom defined bullets.
 *
 * If a player types the command, he can
 * browse through all bullet types of this plugin.
 */
public class AmmoTabCompleter implements TabCompleter
{

    /**
     * Send back all possible items.
     */
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args)
    {

        List<String> bulletStrings = new ArrayList<>();

        // Only the first argument is completed. Returning null for later arguments leaves
        // completion to Bukkit's default.
        if (args.length > 1) {
            return null;
        }

        for (Bullets bullet : Bullets.values()) {
            // Enum constant names are offered, so completions match Bullets exactly, upper case
            // included.
            bulletStrings.add(bullet.toString());
        }

        return bulletStrings;
    }
}
