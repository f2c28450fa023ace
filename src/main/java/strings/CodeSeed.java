package strings;

/**
 * Key values of the hidden-string code.
 */
public final class CodeSeed {
    private CodeSeed() {
    }

    public static int seed() {
        return 0;
    }
}
