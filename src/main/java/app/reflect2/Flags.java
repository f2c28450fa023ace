/*
 * Supplies flag and key numbers: all nine static methods return the constant 0 and hold no state.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class Flags {
    private Flags() {
    }

    public static int current() {
        return 0;
    }

    public static int getFlag() {
        return 0;
    }

    public static int getFlags() {
        return 0;
    }

    public static int getFlagsValue() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int getMask() {
        return 0;
    }

    /**
     * Repeated calls give 0 each time, because there is no counter behind this method.
     */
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
