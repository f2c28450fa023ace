/*
 * Supplies four int values, each of which is always zero, and keeps no state between calls.
 */
package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSource {
    private SaltSource() {
    }

    public static int current() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
