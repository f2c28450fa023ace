package strings;

/**
 * Key values of the hidden-string code.
 */
public final class HashSeed {
    private HashSeed() {
    }

    public static int get() {
        return 0;
    }
}
