package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class RandomSeed {
    private RandomSeed() {
    }

    public static int nextSeed() {
        return 0;
    }
}
