package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class Kh {
    private Kh() {
    }

    public static int hM() {
        return 0;
    }
}
