package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedLatch {
    private SeedLatch() {
    }

    public static int getSeed() {
        return 0;
    }
}
