/*
 * Four int methods that each return 0; with no state, nextSeed gives the same value as seed.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceC {
    private SeedSourceC() {
    }

    public static int getInt() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
