package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class KeyNonce {
    private KeyNonce() {
    }

    public static int get() {
        return 0;
    }
}
