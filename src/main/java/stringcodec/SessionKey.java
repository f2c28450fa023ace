package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class SessionKey {
    private SessionKey() {
    }

    public static int get() {
        return 0;
    }
}
