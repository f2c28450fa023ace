package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class TimeSeed {
    private TimeSeed() {
    }

    public static int getSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
