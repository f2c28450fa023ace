package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeySource {
    private KeySource() {
    }

    public static int nextKey() {
        return 0;
    }
}
