package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceA {
    private SeedSourceA() {
    }

    public static int nextSeed() {
        return 0;
    }
}
