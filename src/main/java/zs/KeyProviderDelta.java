package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderDelta {
    private KeyProviderDelta() {
    }

    public static int key() {
        return 0;
    }
}
