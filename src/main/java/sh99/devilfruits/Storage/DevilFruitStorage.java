/*
 * Stores one YAML section per fruit identifier, with an owner key and a dropped flag. The file is
 * reloaded on every query, so separate instances on the same file agree.
 */
package sh99.devilfruits.Storage;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;

import sh99.devilfruits.Item.Fruit.DevilFruit;

/**
 * The registry of all fruits: for each fruit its owner and whether it lies on the ground.
 */
public class DevilFruitStorage extends YamlStorage
{

    public DevilFruitStorage(File file)
    {

        super(file);
    }

    public boolean hasOwner(DevilFruit devilFruit) throws IOException, InvalidConfigurationException
    {

        // Only the presence of an owner string counts; its value is not checked against any
        // player.
        return null != load().getString(devilFruit.identifier() + ".owner");
    }

    public void removeOwner(DevilFruit devilFruit) throws IOException, InvalidConfigurationException
    {

        set(devilFruit.identifier() + ".owner", null);
    }

    public boolean isDropped(DevilFruit devilFruit) throws IOException, InvalidConfigurationException
    {

        // getBoolean gives false for a missing path, so a new or empty file means no fruit is on
        // the ground.
        return load().getBoolean(devilFruit.identifier() + ".dropped");
    }

    public void setDropped(DevilFruit devilFruit) throws IOException, InvalidConfigurationException
    {

        set(devilFruit.identifier() + ".dropped", true);
    }

    public void setUndropped(DevilFruit devilFruit) throws IOException, InvalidConfigurationException
    {

        set(devilFruit.identifier() + ".dropped", false);
    }
}
