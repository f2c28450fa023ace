package decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedStore {
    private SeedStore() {
    }

    public static int seed() {
        return 0;
    }
}
