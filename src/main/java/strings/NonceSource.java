package strings;

/**
 * Key values of the hidden-string code.
 */
public final class NonceSource {
    private NonceSource() {
    }

    public static int next() {
        return 0;
    }
}
