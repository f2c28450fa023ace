package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyRegistry {
    private KeyRegistry() {
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
