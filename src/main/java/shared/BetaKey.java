package shared;

/**
 * Key values of the hidden-string code.
 */
public final class BetaKey {
    private BetaKey() {
    }

    public static int value() {
        return 0;
    }
}
