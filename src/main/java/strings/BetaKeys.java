package strings;

/**
 * Key values of the hidden-string code.
 */
public final class BetaKeys {
    private BetaKeys() {
    }

    public static int key() {
        return 0;
    }
}
