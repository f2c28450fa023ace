package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class LiteralStringDecoder {
    private LiteralStringDecoder() {
    }

    public static String decodeKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }
}
