package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class RollingSeed {
    private RollingSeed() {
    }

    public static int seed() {
        return 0;
    }
}
