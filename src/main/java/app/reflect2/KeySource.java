/*
 * Twelve methods take no arguments and each return 0; none keeps a counter, so next, nextInt,
 * nextKey and nextValue give the same result on each call as current, key or seed.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class KeySource {
    /**
     * Private, so the class cannot be instantiated.
     */
    private KeySource() {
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

    public static int getKey() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextKey() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
