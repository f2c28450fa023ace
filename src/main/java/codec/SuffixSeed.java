package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SuffixSeed {
    private SuffixSeed() {
    }

    public static int value() {
        return 0;
    }
}
