package app.strings;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class OffsetDecoder {
    private OffsetDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
