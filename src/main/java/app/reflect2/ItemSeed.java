package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ItemSeed {
    private ItemSeed() {
    }

    public static int seed() {
        return 0;
    }
}
