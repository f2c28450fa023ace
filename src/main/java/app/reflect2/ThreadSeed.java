package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ThreadSeed {
    private ThreadSeed() {
    }

    public static int nextSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
