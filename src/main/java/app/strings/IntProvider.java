package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class IntProvider {
    private IntProvider() {
    }

    public static int seed() {
        return 0;
    }
}
