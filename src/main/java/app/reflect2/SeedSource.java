/*
 * Thirteen int methods, each returning 0 on every call. Nothing is stored, so next, nextHash and
 * nextSeed never advance and give the same value as current or seed.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSource {
    private SeedSource() {
    }

    public static int current() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int getIntHashSeed() {
        return 0;
    }

    public static int getIntValue() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int getSeedValue() {
        return 0;
    }

    /**
     * Keeps no state, so two calls in a row both return 0.
     */
    public static int next() {
        return 0;
    }

    public static int nextHash() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
