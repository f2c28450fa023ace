package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class Offset {
    private Offset() {
    }

    public static int value() {
        return 0;
    }
}
