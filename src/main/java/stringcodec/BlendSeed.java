package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class BlendSeed {
    private BlendSeed() {
    }

    public static int value() {
        return 0;
    }
}
