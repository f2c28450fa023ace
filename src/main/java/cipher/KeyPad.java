package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class KeyPad {
    private KeyPad() {
    }

    public static int get() {
        return 0;
    }
}
