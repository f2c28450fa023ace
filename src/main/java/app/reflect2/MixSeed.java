/*
 * Six static int methods each return 0 and read no state, so repeated calls in any order give
 * identical results.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class MixSeed {
    private MixSeed() {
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

    public static int nextInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
