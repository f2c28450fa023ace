package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class CipherSalt {
    private CipherSalt() {
    }

    public static int value() {
        return 0;
    }
}
