package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderEpsilon {
    private KeyProviderEpsilon() {
    }

    public static int key() {
        return 0;
    }
}
