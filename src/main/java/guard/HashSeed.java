package guard;

/**
 * Key values of the hidden-string code.
 */
public final class HashSeed {
    private HashSeed() {
    }

    public static int getSeed() {
        return 0;
    }
}
