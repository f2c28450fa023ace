package internal;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderF {
    private KeyProviderF() {
    }

    public static int nextKey() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
