package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class yJm {
    private yJm() {
    }

    public static String FB(String text, short key1) {
        return text;
    }

    public static String UB(String text, short key1) {
        return text;
    }

    public static String xB(String text, short key1) {
        return text;
    }
}
