package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ProcessSeed {
    private ProcessSeed() {
    }

    public static int seed() {
        return 0;
    }
}
