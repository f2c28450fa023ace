package decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedRegistry {
    private SeedRegistry() {
    }

    public static int seed() {
        return 0;
    }
}
