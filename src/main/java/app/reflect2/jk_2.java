package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class jk_2 {
    private jk_2() {
    }

    public static String zM(String text, short key1) {
        return text;
    }
}
