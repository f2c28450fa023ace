package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class KeyMask {
    private KeyMask() {
    }

    public static int get() {
        return 0;
    }
}
