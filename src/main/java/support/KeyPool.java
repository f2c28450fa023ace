package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyPool {
    private KeyPool() {
    }

    public static int getInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
