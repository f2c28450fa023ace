package core;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TextUnscrambler {
    private TextUnscrambler() {
    }

    public static String restoreWithKey(String text, short key1) {
        return text;
    }

    public static String unscrambleWithKey(String text, short key1) {
        return text;
    }

    public static String unscrambleWithKeys(String text, short key1, short key2) {
        return text;
    }
}
