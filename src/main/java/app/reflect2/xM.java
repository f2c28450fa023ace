package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class xM {
    private xM() {
    }

    public static int hM() {
        return 0;
    }
}
