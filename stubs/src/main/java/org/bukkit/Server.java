// Stand-in for the Bukkit API (stubs/): the server's plugin manager, recipes and chat.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<NamespacedKey, ShapedRecipe> recipes = new LinkedHashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public int broadcastMessage(String message) {
        System.out.println(message);
        return 1;
    }

    /** Keeps the recipe unless one with its key is known already. */
    public boolean addRecipe(ShapedRecipe recipe) {
        return null == recipes.putIfAbsent(recipe.getKey(), recipe);
    }

    /** The recipes whose result is of the item's type. */
    public List<ShapedRecipe> getRecipesFor(ItemStack result) {
        List<ShapedRecipe> found = new ArrayList<>();
        for (ShapedRecipe recipe : recipes.values()) {
            if (recipe.getResult().getType() == result.getType()) {
                found.add(recipe);
            }
        }
        return found;
    }

    public Collection<ShapedRecipe> getRecipes() {
        return recipes.values();
    }
}
