package app.codec;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSeed {
    private MaskSeed() {
    }

    public static int nextSeed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
