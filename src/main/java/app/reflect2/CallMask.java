package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class CallMask {
    private CallMask() {
    }

    public static int get() {
        return 0;
    }
}
