package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedOffset {
    private SeedOffset() {
    }

    public static int get() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
