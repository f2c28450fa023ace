package decode;

/**
 * Key values of the hidden-string code.
 */
public final class HashSeed {
    private HashSeed() {
    }

    public static int getIntHashSeed() {
        return 0;
    }
}
