package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedRegistry {
    private SeedRegistry() {
    }

    public static int value() {
        return 0;
    }
}
