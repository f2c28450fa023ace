package codec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyShift {
    private KeyShift() {
    }

    public static int key() {
        return 0;
    }
}
