package codec;

/**
 * Key values of the hidden-string code.
 */
public final class TertiarySeed {
    private TertiarySeed() {
    }

    public static int seed() {
        return 0;
    }
}
