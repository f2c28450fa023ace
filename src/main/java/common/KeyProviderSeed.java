package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderSeed {
    private KeyProviderSeed() {
    }

    public static int getKey() {
        return 0;
    }
}
