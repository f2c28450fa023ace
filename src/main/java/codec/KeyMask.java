package codec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyMask {
    private KeyMask() {
    }

    public static int key() {
        return 0;
    }
}
