package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TextShifter {
    private TextShifter() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String shift(String text, short key1) {
        return text;
    }
}
