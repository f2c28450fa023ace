package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetKey {
    private OffsetKey() {
    }

    public static int value() {
        return 0;
    }
}
