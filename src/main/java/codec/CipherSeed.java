package codec;

/**
 * Key values of the hidden-string code.
 */
public final class CipherSeed {
    private CipherSeed() {
    }

    public static int next() {
        return 0;
    }
}
