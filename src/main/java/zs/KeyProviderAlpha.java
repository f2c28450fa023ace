package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderAlpha {
    private KeyProviderAlpha() {
    }

    public static int key() {
        return 0;
    }
}
