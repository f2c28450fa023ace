package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SeedProvider {
    private SeedProvider() {
    }

    public static int key() {
        return 0;
    }
}
