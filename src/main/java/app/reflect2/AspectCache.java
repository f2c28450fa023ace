package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class AspectCache {
    private AspectCache() {
    }

    public static int getIntHashSeed() {
        return 0;
    }
}
