package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderMask {
    private KeyProviderMask() {
    }

    public static int key() {
        return 0;
    }
}
