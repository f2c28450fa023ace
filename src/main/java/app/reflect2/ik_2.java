package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class ik_2 {
    private ik_2() {
    }

    public static String YM(String text, short key1) {
        return text;
    }

    public static String qM(String text, short key1, short key2) {
        return text;
    }
}
