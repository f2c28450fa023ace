package app.decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedEta {
    private SeedEta() {
    }

    public static int seed() {
        return 0;
    }
}
