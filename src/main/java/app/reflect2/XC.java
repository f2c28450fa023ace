package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class XC {
    private XC() {
    }

    public static int hM() {
        return 0;
    }
}
