package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class DJm {
    private DJm() {
    }

    public static String JB(String text, short key1) {
        return text;
    }

    public static String iB(String text, short key1) {
        return text;
    }

    public static String yB(String text, short key1) {
        return text;
    }
}
