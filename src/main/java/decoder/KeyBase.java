package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class KeyBase {
    private KeyBase() {
    }

    public static int value() {
        return 0;
    }
}
