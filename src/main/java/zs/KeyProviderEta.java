package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderEta {
    private KeyProviderEta() {
    }

    public static int key() {
        return 0;
    }
}
