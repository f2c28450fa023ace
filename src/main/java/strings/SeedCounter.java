package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedCounter {
    private SeedCounter() {
    }

    public static int value() {
        return 0;
    }
}
