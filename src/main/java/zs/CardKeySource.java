package zs;

/**
 * Key values of the hidden-string code.
 */
public final class CardKeySource {
    private CardKeySource() {
    }

    public static int seed() {
        return 0;
    }
}
