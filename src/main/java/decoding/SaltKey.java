package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class SaltKey {
    private SaltKey() {
    }

    public static int key() {
        return 0;
    }
}
