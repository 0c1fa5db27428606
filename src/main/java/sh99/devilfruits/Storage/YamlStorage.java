package sh99.devilfruits.Storage;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file which is read and written on every call, so every instance on the same file sees
 * the same entries. A missing file is empty.
 */
public abstract class YamlStorage
{

    private File file;

    protected YamlStorage(File file)
    {

        this.file = file;
    }

    protected YamlConfiguration load() throws IOException, InvalidConfigurationException
    {

        YamlConfiguration configuration = new YamlConfiguration();

        if (file.exists()) {
            configuration.load(file);
        }

        return configuration;
    }

    /**
     * Stores the value at the path; null removes the entry.
     */
    protected void set(String path, Object value) throws IOException, InvalidConfigurationException
    {

        YamlConfiguration configuration = load();
        configuration.set(path, value);
        configuration.save(file);
    }
}
