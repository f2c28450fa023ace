package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class Salt {
    private Salt() {
    }

    public static int current() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
