package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class BiasSeed {
    private BiasSeed() {
    }

    public static int value() {
        return 0;
    }
}
