package sh99.devilfruits.Storage;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;

/**
 * The fruit owners: for each player's UUID the identifier of the fruit the player owns.
 */
public class DevilFruitOwnerStorage extends YamlStorage
{

    public DevilFruitOwnerStorage(File file)
    {

        super(file);
    }

    /**
     * The fruit the player owns, or null if the player owns none.
     */
    public DevilFruit getFruit(Player player) throws IOException, InvalidConfigurationException
    {

        String identifier = load().getString(player.getUniqueId().toString());

        if (null == identifier) {
            return null;
        }

        return Fruits.valueOf(identifier).getFruit();
    }

    public void removeOwner(Player player) throws IOException, InvalidConfigurationException
    {

        set(player.getUniqueId().toString(), null);
    }
}
