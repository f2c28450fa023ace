package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class wk_2 {
    private wk_2() {
    }

    public static String QA(String text, int key1, short key2) {
        return text;
    }

    public static String QA(String text, short key1, short key2) {
        return text;
    }
}
