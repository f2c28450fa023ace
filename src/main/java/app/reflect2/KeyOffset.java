package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class KeyOffset {
    private KeyOffset() {
    }

    public static int get() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
