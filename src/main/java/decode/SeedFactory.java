package decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedFactory {
    private SeedFactory() {
    }

    public static int seed() {
        return 0;
    }
}
