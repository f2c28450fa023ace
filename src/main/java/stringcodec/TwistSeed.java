package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class TwistSeed {
    private TwistSeed() {
    }

    public static int value() {
        return 0;
    }
}
