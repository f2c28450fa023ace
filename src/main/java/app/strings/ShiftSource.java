package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftSource {
    private ShiftSource() {
    }

    public static int seed() {
        return 0;
    }
}
