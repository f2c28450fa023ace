package common;

/**
 * Key values of the hidden-string code.
 */
public final class SeedCache {
    private SeedCache() {
    }

    public static int seed() {
        return 0;
    }
}
