package app.decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedEpsilon {
    private SeedEpsilon() {
    }

    public static int seed() {
        return 0;
    }
}
