package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class CipherOffset {
    private CipherOffset() {
    }

    public static int value() {
        return 0;
    }
}
