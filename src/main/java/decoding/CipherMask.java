package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class CipherMask {
    private CipherMask() {
    }

    public static int value() {
        return 0;
    }
}
