package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class KeyShift {
    private KeyShift() {
    }

    public static int get() {
        return 0;
    }
}
