package common;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class PlainStringDecoder {
    private PlainStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }
}
