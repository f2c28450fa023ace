package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderSeed {
    private KeyProviderSeed() {
    }

    public static int key() {
        return 0;
    }
}
