package codec;

/**
 * Key values of the hidden-string code.
 */
public final class PrefixSeed {
    private PrefixSeed() {
    }

    public static int value() {
        return 0;
    }
}
