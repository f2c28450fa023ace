package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class PadSource {
    private PadSource() {
    }

    public static int get() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
