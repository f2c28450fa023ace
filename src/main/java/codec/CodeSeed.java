package codec;

/**
 * Key values of the hidden-string code.
 */
public final class CodeSeed {
    private CodeSeed() {
    }

    public static int get() {
        return 0;
    }
}
