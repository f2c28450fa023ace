package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedGenerator {
    private SeedGenerator() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
