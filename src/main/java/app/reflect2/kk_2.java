package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class kk_2 {
    private kk_2() {
    }

    public static String vM(String text, short key1) {
        return text;
    }

    public static String yM(String text, short key1) {
        return text;
    }
}
