package shared;

/**
 * Key values of the hidden-string code.
 */
public final class ZetaSeed {
    private ZetaSeed() {
    }

    public static int seed() {
        return 0;
    }
}
