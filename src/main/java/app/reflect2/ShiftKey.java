package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftKey {
    private ShiftKey() {
    }

    public static int value() {
        return 0;
    }
}
