package sh99;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plugin for each test and types console lines as its player.
 */
abstract class ServerTest
{

    @TempDir
    File folder;

    Main server;

    Player player;

    @BeforeEach
    void start() throws Exception
    {
        server = new Main(folder, "Steve");
        player = server.player;
    }

    /** Runs the lines and returns what they printed. */
    String run(String... lines)
    {
        return printed(() -> {
            for (String line : lines) {
                server.run(line);
            }
        });
    }

    /** Runs the action and returns what it printed. */
    String printed(Runnable action)
    {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    /** Repeats the line until its output holds the text; random drops take a few tries. */
    String runUntil(String line, String text)
    {
        for (int i = 0; i < 20000; i++) {
            String out = run(line);
            if (out.contains(text)) {
                return out;
            }
        }
        return fail("'" + line + "' never printed '" + text + "'");
    }

    ItemStack slot(int slot)
    {
        return player.getInventory().getItem(slot);
    }

    List<String> lore(int slot)
    {
        return slot(slot).getItemMeta().getLore();
    }

    <T extends Entity> List<T> inWorld(Class<T> kind)
    {
        return server.world.getEntities().stream().filter(kind::isInstance).map(kind::cast).toList();
    }

    File storage(String name)
    {
        return new File(server.plugin.getDataFolder(), name);
    }

    void write(String name, String yaml) throws IOException
    {
        Files.createDirectories(server.plugin.getDataFolder().toPath());
        Files.writeString(storage(name).toPath(), yaml);
    }
}
