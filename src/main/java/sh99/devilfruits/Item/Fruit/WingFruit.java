/*
 * A fruit whose identifier equals its Fruits constant name WINGFRUIT, so DevilFruit.fromItem
 * resolves its items.
 */
package sh99.devilfruits.Item.Fruit;

import org.bukkit.ChatColor;

public class WingFruit implements DevilFruit
{

    @Override
    public String name()
    {
        return "Wing Fruit";
    }

    @Override
    public String identifier()
    {
        return "WINGFRUIT";
    }

    @Override
    public int customModelData()
    {
        return 2;
    }

    @Override
    public ChatColor color()
    {
        return ChatColor.AQUA;
    }
}
