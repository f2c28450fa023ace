package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderZeta {
    private KeyProviderZeta() {
    }

    public static int key() {
        return 0;
    }
}
