package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class CounterSeed {
    private CounterSeed() {
    }

    public static int seed() {
        return 0;
    }
}
