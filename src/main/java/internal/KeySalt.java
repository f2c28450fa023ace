package internal;

/**
 * Key values of the hidden-string code.
 */
public final class KeySalt {
    private KeySalt() {
    }

    public static int get() {
        return 0;
    }
}
