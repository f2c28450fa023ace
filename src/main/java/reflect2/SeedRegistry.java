package reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedRegistry {
    private SeedRegistry() {
    }

    public static int getSeed() {
        return 0;
    }
}
