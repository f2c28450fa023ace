/*
 * Twelve int methods that each return 0. No field is read or written, so repeated calls to next or
 * nextSalt give 0 just as current does.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSource {
    private SaltSource() {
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

    public static int getSalt() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    /**
     * No counter is kept, so the second call returns the same 0 as the first.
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

    public static int nextSalt() {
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
