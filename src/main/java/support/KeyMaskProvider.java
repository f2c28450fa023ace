package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyMaskProvider {
    private KeyMaskProvider() {
    }

    public static int key() {
        return 0;
    }
}
