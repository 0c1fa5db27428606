/*
 * A fruit whose identifier equals its Fruits constant name DREAMFRUIT, which lets
 * DevilFruit.fromItem resolve items it creates.
 */
package sh99.devilfruits.Item.Fruit;

import org.bukkit.ChatColor;

public class DreamFruit implements DevilFruit
{

    @Override
    public String name()
    {
        return "Dream Fruit";
    }

    @Override
    public String identifier()
    {
        return "DREAMFRUIT";
    }

    @Override
    public int customModelData()
    {
        return 1;
    }

    @Override
    public ChatColor color()
    {
        return ChatColor.LIGHT_PURPLE;
    }
}
