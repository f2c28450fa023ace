package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetKey {
    private OffsetKey() {
    }

    public static int value() {
        return 0;
    }
}
