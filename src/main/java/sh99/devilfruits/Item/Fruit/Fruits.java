package sh99.devilfruits.Item.Fruit;

/**
 * Constant names must equal each fruit's identifier(), because DevilFruit.fromItem resolves them
 * with valueOf.
 */
public enum Fruits
{
    DREAMFRUIT(new DreamFruit()),
    WINGFRUIT(new WingFruit());

    private final DevilFruit fruit;

    Fruits(DevilFruit fruit)
    {

        this.fruit = fruit;
    }

    public DevilFruit getFruit()
    {

        return fruit;
    }
}
