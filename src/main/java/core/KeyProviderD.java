package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderD {
    private KeyProviderD() {
    }

    public static int getKey() {
        return 0;
    }

    public static int key() {
        return 0;
    }
}
