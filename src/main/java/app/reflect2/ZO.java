package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ZO {
    private ZO() {
    }

    public static int hM() {
        return 0;
    }
}
