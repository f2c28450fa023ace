package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class KeyFactor {
    private KeyFactor() {
    }

    public static int value() {
        return 0;
    }
}
