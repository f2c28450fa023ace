package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class CipherKey {
    private CipherKey() {
    }

    public static int key() {
        return 0;
    }
}
