package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class KeySalt {
    private KeySalt() {
    }

    public static int value() {
        return 0;
    }
}
