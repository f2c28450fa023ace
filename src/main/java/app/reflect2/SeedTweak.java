package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedTweak {
    private SeedTweak() {
    }

    public static int value() {
        return 0;
    }
}
