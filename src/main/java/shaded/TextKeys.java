package shaded;

/**
 * Key values of the hidden-string code.
 */
public final class TextKeys {
    private TextKeys() {
    }

    public static int seed() {
        return 0;
    }
}
