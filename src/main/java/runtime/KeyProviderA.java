package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderA {
    private KeyProviderA() {
    }

    public static int key() {
        return 0;
    }
}
