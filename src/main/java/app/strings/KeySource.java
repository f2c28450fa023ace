package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class KeySource {
    private KeySource() {
    }

    public static int get() {
        return 0;
    }

    public static int nextKey() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
