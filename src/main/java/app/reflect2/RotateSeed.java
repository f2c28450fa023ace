package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class RotateSeed {
    private RotateSeed() {
    }

    public static int value() {
        return 0;
    }
}
