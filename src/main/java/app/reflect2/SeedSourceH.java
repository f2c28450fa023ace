package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceH {
    private SeedSourceH() {
    }

    public static int nextSeed() {
        return 0;
    }
}
