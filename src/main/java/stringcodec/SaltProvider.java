package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class SaltProvider {
    private SaltProvider() {
    }

    public static int get() {
        return 0;
    }
}
