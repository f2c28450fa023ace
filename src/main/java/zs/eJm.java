package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class eJm {
    private eJm() {
    }

    public static String ZB(String text, short key1, short key2) {
        return text;
    }

    public static String eB(String text, short key1, short key2) {
        return text;
    }
}
