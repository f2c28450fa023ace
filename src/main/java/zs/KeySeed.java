/*
 * get, key, nextKey and value all return 0. No state exists, so nextKey never moves past the first
 * value.
 */
package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeed {
    private KeySeed() {
    }

    public static int get() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int nextKey() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
