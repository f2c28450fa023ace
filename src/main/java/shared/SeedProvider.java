package shared;

/**
 * Key values of the hidden-string code.
 */
public final class SeedProvider {
    private SeedProvider() {
    }

    public static int provideKey() {
        return 0;
    }
}
