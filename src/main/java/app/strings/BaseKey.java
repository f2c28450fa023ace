package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class BaseKey {
    private BaseKey() {
    }

    public static int value() {
        return 0;
    }
}
