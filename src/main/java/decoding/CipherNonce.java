package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class CipherNonce {
    private CipherNonce() {
    }

    public static int value() {
        return 0;
    }
}
