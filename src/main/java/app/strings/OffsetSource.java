package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSource {
    private OffsetSource() {
    }

    public static int get() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
