package common;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSource {
    private SeedSource() {
    }

    public static int seed() {
        return 0;
    }
}
