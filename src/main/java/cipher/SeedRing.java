package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class SeedRing {
    private SeedRing() {
    }

    public static int seed() {
        return 0;
    }
}
