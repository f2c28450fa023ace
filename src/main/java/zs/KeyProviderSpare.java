package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderSpare {
    private KeyProviderSpare() {
    }

    public static int key() {
        return 0;
    }
}
