package app.codec;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TextUnmasker {
    private TextUnmasker() {
    }

    public static String decodeDual(String text, short key1, short key2) {
        return text;
    }
}
