package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftKey {
    private ShiftKey() {
    }

    public static int key() {
        return 0;
    }
}
