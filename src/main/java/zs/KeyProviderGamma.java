package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderGamma {
    private KeyProviderGamma() {
    }

    public static int key() {
        return 0;
    }
}
