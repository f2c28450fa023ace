package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class MemorySeed {
    private MemorySeed() {
    }

    public static int seed() {
        return 0;
    }
}
