package codec;

/**
 * Key values of the hidden-string code.
 */
public final class KeySalt {
    private KeySalt() {
    }

    public static int current() {
        return 0;
    }

    public static int key() {
        return 0;
    }
}
