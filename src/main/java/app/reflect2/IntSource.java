package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class IntSource {
    private IntSource() {
    }

    public static int getInt() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }
}
