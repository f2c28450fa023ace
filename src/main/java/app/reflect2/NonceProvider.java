package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class NonceProvider {
    private NonceProvider() {
    }

    public static int seed() {
        return 0;
    }
}
