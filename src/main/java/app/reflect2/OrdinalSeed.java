package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class OrdinalSeed {
    private OrdinalSeed() {
    }

    public static int value() {
        return 0;
    }
}
