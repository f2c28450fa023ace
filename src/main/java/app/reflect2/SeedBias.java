package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedBias {
    private SeedBias() {
    }

    public static int get() {
        return 0;
    }
}
