package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class DeltaSeed {
    private DeltaSeed() {
    }

    public static int value() {
        return 0;
    }
}
