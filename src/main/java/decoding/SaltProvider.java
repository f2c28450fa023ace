package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class SaltProvider {
    private SaltProvider() {
    }

    public static int value() {
        return 0;
    }
}
