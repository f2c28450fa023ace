package app.decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedGamma {
    private SeedGamma() {
    }

    public static int seed() {
        return 0;
    }
}
