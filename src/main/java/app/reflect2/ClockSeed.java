package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ClockSeed {
    private ClockSeed() {
    }

    public static int nextInt() {
        return 0;
    }
}
