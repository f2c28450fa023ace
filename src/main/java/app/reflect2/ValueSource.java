package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ValueSource {
    private ValueSource() {
    }

    public static int getValue() {
        return 0;
    }
}
