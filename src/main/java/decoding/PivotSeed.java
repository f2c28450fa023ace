package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class PivotSeed {
    private PivotSeed() {
    }

    public static int value() {
        return 0;
    }
}
