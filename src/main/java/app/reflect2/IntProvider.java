package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class IntProvider {
    private IntProvider() {
    }

    public static int getIntHashSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
