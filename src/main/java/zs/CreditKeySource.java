package zs;

/**
 * Key values of the hidden-string code.
 */
public final class CreditKeySource {
    private CreditKeySource() {
    }

    public static int seed() {
        return 0;
    }
}
