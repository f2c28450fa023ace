package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static int get() {
        return 0;
    }
}
