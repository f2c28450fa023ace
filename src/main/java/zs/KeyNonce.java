package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyNonce {
    private KeyNonce() {
    }

    public static int get() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
