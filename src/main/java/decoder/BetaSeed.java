package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class BetaSeed {
    private BetaSeed() {
    }

    public static int value() {
        return 0;
    }
}
