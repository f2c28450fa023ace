package app.decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedAlpha {
    private SeedAlpha() {
    }

    public static int seed() {
        return 0;
    }
}
