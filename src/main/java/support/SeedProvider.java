package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedProvider {
    private SeedProvider() {
    }

    public static int seed() {
        return 0;
    }
}
