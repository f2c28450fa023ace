package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class KeyTilt {
    private KeyTilt() {
    }

    public static int value() {
        return 0;
    }
}
