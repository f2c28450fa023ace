package strings;

/**
 * Key values of the hidden-string code.
 */
public final class WordSeed {
    private WordSeed() {
    }

    public static int get() {
        return 0;
    }
}
