package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedStore {
    private SeedStore() {
    }

    public static int getSeed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
