package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class TokenSeed {
    private TokenSeed() {
    }

    public static int seed() {
        return 0;
    }
}
