package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedNonce {
    private SeedNonce() {
    }

    public static int value() {
        return 0;
    }
}
