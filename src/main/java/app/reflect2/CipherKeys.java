package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class CipherKeys {
    private CipherKeys() {
    }

    public static int value() {
        return 0;
    }
}
