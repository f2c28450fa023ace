package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class StringKeys {
    private StringKeys() {
    }

    public static int value() {
        return 0;
    }
}
