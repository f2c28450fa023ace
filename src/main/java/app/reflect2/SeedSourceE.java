/*
 * Four int methods that each return 0 and share no state, so nextInt2 and nextSeed never change
 * between calls.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceE {
    private SeedSourceE() {
    }

    public static int getInt() {
        return 0;
    }

    public static int nextInt2() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
