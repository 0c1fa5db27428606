/*
 * Maps each identifier string to one shared Bullet instance, which Bullet.fromItem finds by
 * calling valueOf with the constant name.
 */
package sh99.shootable.Item.Ammo;

public enum Bullets {

    BULLET9MM(new NineMillimeterBullet()),
    BULLETEXPLOSIVE(new ExplosiveBullet()),
    BULLETDREAM(new DreamBullet()),
    BULLET762MM(new SevenDotSixTwoMillimeterBullet()),
    BULLETGRENADE(new GrenadeBullet());

    private final Bullet bullet;

    Bullets(Bullet bullet) {
        this.bullet = bullet;
    }

    public Bullet getBullet() {
        return bullet;
    }
}
