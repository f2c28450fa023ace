package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderB {
    private KeyProviderB() {
    }

    public static int key() {
        return 0;
    }

    public static int provideKey() {
        return 0;
    }
}
