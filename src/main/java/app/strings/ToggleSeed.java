package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class ToggleSeed {
    private ToggleSeed() {
    }

    public static int seed() {
        return 0;
    }
}
