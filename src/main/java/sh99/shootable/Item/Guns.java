/*
 * Lists the gun types; each constant holds one shootable, and constant names are what the first
 * lore line of a gun item is matched against.
 */
package sh99.shootable.Item;

import sh99.shootable.Item.Shootables.Bazooka;
import sh99.shootable.Item.Shootables.Dream;
import sh99.shootable.Item.Shootables.GrenadeLauncher;
import sh99.shootable.Item.Shootables.Pistol;
import sh99.shootable.Item.Shootables.SMG;
import sh99.shootable.Item.Shootables.Shotgun;
import sh99.shootable.Item.Shootables.Sniper;

public enum Guns
{
    PISTOL(new Pistol()),
    SMG(new SMG()),
    SHOTGUN(new Shotgun()),
    GRENADELAUNCHER(new GrenadeLauncher()),
    DREAM(new Dream()),
    SNIPER(new Sniper()),
    BAZOOKA(new Bazooka());


    /**
     * Created once per constant when the enum loads and shared by all items of that type.
     */
    private final Shootable shootable;

    Guns(Shootable shootable)
    {

        this.shootable = shootable;
    }

    public Shootable getShootable()
    {

        return shootable;
    }
}
