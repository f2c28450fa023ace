/*
 * Four static methods each return zero and keep no state, so call order and repetition never
 * change the results.
 */
package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SeedProvider {
    private SeedProvider() {
    }

    public static int get() {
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
