package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class mk_2 {
    private mk_2() {
    }

    public static String UA(String text, int key1, short key2) {
        return text;
    }

    public static String UA(String text, short key1, short key2) {
        return text;
    }

    public static String hM(String text, short key1) {
        return text;
    }
}
