package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class KeyOffset {
    private KeyOffset() {
    }

    public static int value() {
        return 0;
    }
}
