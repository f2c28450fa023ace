package lib;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class DefaultStringDecoder {
    private DefaultStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeMasked(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }
}
