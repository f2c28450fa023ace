package app.decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedBeta {
    private SeedBeta() {
    }

    public static int seed() {
        return 0;
    }
}
