// Stand-in for the Bukkit API (stubs/): chat colour codes, written as the section sign and a code.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), DARK_RED('4'), GOLD('6'), LIGHT_PURPLE('d'), MAGIC('k'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
