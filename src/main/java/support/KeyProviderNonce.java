package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderNonce {
    private KeyProviderNonce() {
    }

    public static int key() {
        return 0;
    }
}
