package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyHolder {
    private KeyHolder() {
    }

    public static int key() {
        return 0;
    }
}
