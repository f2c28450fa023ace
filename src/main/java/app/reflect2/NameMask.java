package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class NameMask {
    private NameMask() {
    }

    public static int get() {
        return 0;
    }
}
