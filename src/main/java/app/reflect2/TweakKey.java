package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class TweakKey {
    private TweakKey() {
    }

    public static int value() {
        return 0;
    }
}
