/*
 * Offers the name of every gun constant as completions for the first command argument.
 */
package sh99.shootable.Command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

import sh99.shootable.Item.Guns;

public class ShootableTabCompleter implements TabCompleter
{

    /**
     * Send back all possible items.
     */
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args)
    {

        List<String> shootablesStrings = new ArrayList<>();

        // Returning null instead of a list hands completion back to the server's default behaviour
        // once a second argument is typed.
        if (args.length > 1) {
            return null;
        }

        for (Guns gun : Guns.values()) {
            shootablesStrings.add(gun.toString());
        }

        return shootablesStrings;
    }
}
