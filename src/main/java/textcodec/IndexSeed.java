package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class IndexSeed {
    private IndexSeed() {
    }

    public static int value() {
        return 0;
    }
}
