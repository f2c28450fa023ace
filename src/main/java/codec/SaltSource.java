/*
 * Eight static int accessors all return 0 and hold no state, so no call sequence is needed and
 * every result is 0.
 */
package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSource {
    private SaltSource() {
    }

    public static int get() {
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

    /**
     * Does not step forward; each call returns 0.
     */
    public static int nextSalt() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
