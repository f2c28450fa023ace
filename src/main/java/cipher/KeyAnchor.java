package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class KeyAnchor {
    private KeyAnchor() {
    }

    public static int value() {
        return 0;
    }
}
