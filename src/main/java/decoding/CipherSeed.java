package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class CipherSeed {
    private CipherSeed() {
    }

    public static int value() {
        return 0;
    }
}
