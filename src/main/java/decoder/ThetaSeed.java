package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class ThetaSeed {
    private ThetaSeed() {
    }

    public static int value() {
        return 0;
    }
}
