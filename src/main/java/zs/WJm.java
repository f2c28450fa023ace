package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class WJm {
    private WJm() {
    }

    public static String QB(String text, short key1, short key2) {
        return text;
    }

    public static String jB(String text, short key1) {
        return text;
    }

    public static String uB(String text, short key1) {
        return text;
    }
}
