package guard;

/**
 * Key values of the hidden-string code.
 */
public final class SeedCache {
    private SeedCache() {
    }

    public static int current() {
        return 0;
    }
}
