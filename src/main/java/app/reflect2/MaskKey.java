package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class MaskKey {
    private MaskKey() {
    }

    public static int value() {
        return 0;
    }
}
