package decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeparatorKey {
    private SeparatorKey() {
    }

    public static int get() {
        return 0;
    }
}
