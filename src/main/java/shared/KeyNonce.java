package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeyNonce {
    private KeyNonce() {
    }

    public static int value() {
        return 0;
    }
}
