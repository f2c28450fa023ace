package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PadKey {
    private PadKey() {
    }

    public static int value() {
        return 0;
    }
}
