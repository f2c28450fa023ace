package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceB {
    private SeedSourceB() {
    }

    public static int getInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }
}
