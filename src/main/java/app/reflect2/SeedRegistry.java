package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedRegistry {
    private SeedRegistry() {
    }

    public static int current() {
        return 0;
    }
}
