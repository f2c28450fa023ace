package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class KeyDrift {
    private KeyDrift() {
    }

    public static int value() {
        return 0;
    }
}
