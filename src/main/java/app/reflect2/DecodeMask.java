package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class DecodeMask {
    private DecodeMask() {
    }

    public static int value() {
        return 0;
    }
}
