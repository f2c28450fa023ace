/*
 * Supplies hash and seed numbers: all five static methods return 0, and nextHash and nextInt
 * return that same value on every call instead of advancing.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class HashSource {
    private HashSource() {
    }

    public static int getValue() {
        return 0;
    }

    public static int nextHash() {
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
