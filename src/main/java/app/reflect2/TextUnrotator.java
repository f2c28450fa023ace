package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TextUnrotator {
    private TextUnrotator() {
    }

    public static String unrotate(String text, short key1) {
        return text;
    }
}
