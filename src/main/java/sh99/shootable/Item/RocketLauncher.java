package sh99.shootable.Item;

/**
 * A launcher whose projectiles explode with a given yield.
 */
public interface RocketLauncher
{


    /**
     * The strength of the rockets explosion.
     *
     * @return float
     */
    public float explosionYield();
}
