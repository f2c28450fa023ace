package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class InitSeed {
    private InitSeed() {
    }

    public static int value() {
        return 0;
    }
}
