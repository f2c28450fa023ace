package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderF {
    private KeyProviderF() {
    }

    public static int getKey() {
        return 0;
    }
}
