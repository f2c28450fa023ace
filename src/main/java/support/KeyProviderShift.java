package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderShift {
    private KeyProviderShift() {
    }

    public static int key() {
        return 0;
    }
}
