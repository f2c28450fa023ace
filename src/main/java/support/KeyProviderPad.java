package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderPad {
    private KeyProviderPad() {
    }

    public static int key() {
        return 0;
    }
}
