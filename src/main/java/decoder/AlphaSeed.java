package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class AlphaSeed {
    private AlphaSeed() {
    }

    public static int value() {
        return 0;
    }
}
