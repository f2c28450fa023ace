package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class CharSeed {
    private CharSeed() {
    }

    public static int value() {
        return 0;
    }
}
