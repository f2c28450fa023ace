package shaded;

/**
 * Key values of the hidden-string code.
 */
public final class StringKeys {
    private StringKeys() {
    }

    public static int seed() {
        return 0;
    }
}
