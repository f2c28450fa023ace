package decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedGenerator {
    private SeedGenerator() {
    }

    public static int seed() {
        return 0;
    }
}
