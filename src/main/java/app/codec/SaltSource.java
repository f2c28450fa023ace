/*
 * Four static methods, each returning the constant 0 with no input or stored state, so call order
 * never matters.
 */
package app.codec;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSource {
    private SaltSource() {
    }

    public static int get() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
