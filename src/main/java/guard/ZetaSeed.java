package guard;

/**
 * Key values of the hidden-string code.
 */
public final class ZetaSeed {
    private ZetaSeed() {
    }

    public static int value() {
        return 0;
    }
}
