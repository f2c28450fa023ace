package support;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class KeyStringDecoder {
    private KeyStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeExtended(String text, short key1) {
        return text;
    }
}
