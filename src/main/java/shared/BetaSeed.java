package shared;

/**
 * Key values of the hidden-string code.
 */
public final class BetaSeed {
    private BetaSeed() {
    }

    public static int seed() {
        return 0;
    }
}
