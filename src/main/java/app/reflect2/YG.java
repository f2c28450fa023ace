package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class YG {
    private YG() {
    }

    public static int hM() {
        return 0;
    }
}
