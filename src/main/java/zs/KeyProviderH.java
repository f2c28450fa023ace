package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderH {
    private KeyProviderH() {
    }

    public static int key() {
        return 0;
    }
}
