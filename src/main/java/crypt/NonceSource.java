package crypt;

/**
 * Key values of the hidden-string code.
 */
public final class NonceSource {
    private NonceSource() {
    }

    public static int value() {
        return 0;
    }
}
