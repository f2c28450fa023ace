package codec;

/**
 * Key values of the hidden-string code.
 */
public final class PairSeed {
    private PairSeed() {
    }

    public static int seed() {
        return 0;
    }
}
