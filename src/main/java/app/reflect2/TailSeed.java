package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class TailSeed {
    private TailSeed() {
    }

    public static int seed() {
        return 0;
    }
}
