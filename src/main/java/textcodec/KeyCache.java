package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyCache {
    private KeyCache() {
    }

    public static int value() {
        return 0;
    }
}
