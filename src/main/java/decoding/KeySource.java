package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class KeySource {
    private KeySource() {
    }

    public static int current() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
