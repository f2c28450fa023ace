package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyBank {
    private KeyBank() {
    }

    public static int value() {
        return 0;
    }
}
