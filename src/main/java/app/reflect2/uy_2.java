package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class uy_2 {
    private uy_2() {
    }

    public static int hM() {
        return 0;
    }
}
