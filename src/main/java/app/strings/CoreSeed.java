package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class CoreSeed {
    private CoreSeed() {
    }

    public static int value() {
        return 0;
    }
}
