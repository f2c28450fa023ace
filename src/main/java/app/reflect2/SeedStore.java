package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedStore {
    private SeedStore() {
    }

    public static int current() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }
}
