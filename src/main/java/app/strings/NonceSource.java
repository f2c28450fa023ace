package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class NonceSource {
    private NonceSource() {
    }

    public static int get() {
        return 0;
    }
}
