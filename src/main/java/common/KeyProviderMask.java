package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderMask {
    private KeyProviderMask() {
    }

    public static int getKey() {
        return 0;
    }
}
