package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class KeyMask {
    private KeyMask() {
    }

    public static int value() {
        return 0;
    }
}
