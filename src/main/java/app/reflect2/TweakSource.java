package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class TweakSource {
    private TweakSource() {
    }

    public static int current() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
