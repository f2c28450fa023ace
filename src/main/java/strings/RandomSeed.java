package strings;

/**
 * Key values of the hidden-string code.
 */
public final class RandomSeed {
    private RandomSeed() {
    }

    public static int nextInt() {
        return 0;
    }
}
