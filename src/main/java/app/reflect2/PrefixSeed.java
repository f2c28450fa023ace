package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PrefixSeed {
    private PrefixSeed() {
    }

    public static int seed() {
        return 0;
    }
}
