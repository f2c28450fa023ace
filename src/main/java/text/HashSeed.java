package text;

/**
 * Key values of the hidden-string code.
 */
public final class HashSeed {
    private HashSeed() {
    }

    public static int getInt() {
        return 0;
    }
}
