package common;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class LiteralStringDecoder {
    private LiteralStringDecoder() {
    }

    public static String decodeA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeC(String text, short key1, short key2) {
        return text;
    }
}
