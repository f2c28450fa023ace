package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class NonceSource {
    private NonceSource() {
    }

    public static int current() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
