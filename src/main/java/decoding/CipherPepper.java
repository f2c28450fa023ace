package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class CipherPepper {
    private CipherPepper() {
    }

    public static int value() {
        return 0;
    }
}
