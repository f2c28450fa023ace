package guard;

/**
 * Key values of the hidden-string code.
 */
public final class SeedStore {
    private SeedStore() {
    }

    public static int current() {
        return 0;
    }
}
