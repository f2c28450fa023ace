package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderOffset {
    private KeyProviderOffset() {
    }

    public static int key() {
        return 0;
    }
}
