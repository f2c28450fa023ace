package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class qG {
    private qG() {
    }

    public static int hM() {
        return 0;
    }
}
