package support;

/**
 * Key values of the hidden-string code.
 */
public final class BetaKeyProvider {
    private BetaKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}
