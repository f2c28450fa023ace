package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedValues {
    private SeedValues() {
    }

    public static int nextSeed() {
        return 0;
    }
}
