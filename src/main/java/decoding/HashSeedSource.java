package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class HashSeedSource {
    private HashSeedSource() {
    }

    public static int getIntHashSeed() {
        return 0;
    }
}
