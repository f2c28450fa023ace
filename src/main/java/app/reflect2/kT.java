package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class kT {
    private kT() {
    }

    public static int hM() {
        return 0;
    }
}
