package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class KeyPivot {
    private KeyPivot() {
    }

    public static int value() {
        return 0;
    }
}
