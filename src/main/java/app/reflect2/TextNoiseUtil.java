package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TextNoiseUtil {
    private TextNoiseUtil() {
    }

    public static String scrambleString(String text, short key1) {
        return text;
    }

    public static String wrapString(String text, short key1, short key2) {
        return text;
    }
}
