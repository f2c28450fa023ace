package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class KeySkew {
    private KeySkew() {
    }

    public static int value() {
        return 0;
    }
}
