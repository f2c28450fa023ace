package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class DecodeKeys {
    private DecodeKeys() {
    }

    public static int value() {
        return 0;
    }
}
