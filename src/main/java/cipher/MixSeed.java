package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class MixSeed {
    private MixSeed() {
    }

    public static int seed() {
        return 0;
    }
}
