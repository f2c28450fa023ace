package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class wJm {
    private wJm() {
    }

    public static String IB(String text, short key1, short key2) {
        return text;
    }

    public static String XB(String text, short key1, short key2) {
        return text;
    }

    public static String fB(String text, short key1, short key2) {
        return text;
    }
}
