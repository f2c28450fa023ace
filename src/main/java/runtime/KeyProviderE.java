package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderE {
    private KeyProviderE() {
    }

    public static int key() {
        return 0;
    }
}
