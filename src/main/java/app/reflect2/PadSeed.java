package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PadSeed {
    private PadSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
