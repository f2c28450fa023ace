package internal;

/**
 * Key values of the hidden-string code.
 */
public final class KeyBase {
    private KeyBase() {
    }

    public static int get() {
        return 0;
    }
}
