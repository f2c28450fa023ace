package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedWord {
    private SeedWord() {
    }

    public static int get() {
        return 0;
    }
}
