package strings;

/**
 * Key values of the hidden-string code.
 */
public final class TextSeed {
    private TextSeed() {
    }

    public static int value() {
        return 0;
    }
}
