package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class qk_2 {
    private qk_2() {
    }

    public static String XM(String text, short key1) {
        return text;
    }
}
