package app.codec;

/**
 * Key values of the hidden-string code.
 */
public final class TweakSource {
    private TweakSource() {
    }

    public static int value() {
        return 0;
    }
}
