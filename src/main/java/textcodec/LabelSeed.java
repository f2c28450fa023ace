package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class LabelSeed {
    private LabelSeed() {
    }

    public static int key() {
        return 0;
    }
}
