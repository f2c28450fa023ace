/*
 * All seven no-argument methods return 0, so nextSeed and next never move on from one value and
 * the order of calls does not matter.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSeed {
    private MaskSeed() {
    }

    public static int current() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static int next() {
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
