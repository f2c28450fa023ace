package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderC {
    private KeyProviderC() {
    }

    public static int key() {
        return 0;
    }
}
