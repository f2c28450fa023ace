package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderTheta {
    private KeyProviderTheta() {
    }

    public static int key() {
        return 0;
    }
}
