package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderSalt {
    private KeyProviderSalt() {
    }

    public static int key() {
        return 0;
    }
}
