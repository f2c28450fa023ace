package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeyShift {
    private KeyShift() {
    }

    public static int value() {
        return 0;
    }
}
