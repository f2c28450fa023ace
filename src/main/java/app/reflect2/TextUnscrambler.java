package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TextUnscrambler {
    private TextUnscrambler() {
    }

    public static String decode(String text, int key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }

    public static String unscrambleWithStep(String text, short key1, short key2) {
        return text;
    }
}
