/*
 * Five static int accessors each return 0 and keep no state, so the order of calls never changes a
 * result.
 */
package codec;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSource {
    private OffsetSource() {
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

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
