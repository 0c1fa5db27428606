// Stand-in for the Bukkit API (stubs/): a direction or velocity.
package org.bukkit.util;

public class Vector {
    private double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector multiply(double factor) {
        x *= factor;
        y *= factor;
        z *= factor;
        return this;
    }

    @Override
    public String toString() {
        return String.format("(%.1f, %.1f, %.1f)", x + 0.0, y + 0.0, z + 0.0);
    }
}
