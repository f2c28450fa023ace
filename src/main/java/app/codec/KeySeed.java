package app.codec;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeed {
    private KeySeed() {
    }

    public static int getInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
