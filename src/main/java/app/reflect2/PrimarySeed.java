package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PrimarySeed {
    private PrimarySeed() {
    }

    public static int current() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
