package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class BetaKeySource {
    private BetaKeySource() {
    }

    public static int seed() {
        return 0;
    }
}
