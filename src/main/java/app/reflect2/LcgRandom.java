package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class LcgRandom {
    private LcgRandom() {
    }

    public static int seed() {
        return 0;
    }
}
