package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderBeta {
    private KeyProviderBeta() {
    }

    public static int key() {
        return 0;
    }
}
