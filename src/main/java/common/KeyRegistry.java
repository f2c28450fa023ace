package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeyRegistry {
    private KeyRegistry() {
    }

    public static int key() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
