package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class PrimarySeed {
    private PrimarySeed() {
    }

    public static int value() {
        return 0;
    }
}
