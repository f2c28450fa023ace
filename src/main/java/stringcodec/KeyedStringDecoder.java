package stringcodec;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class KeyedStringDecoder {
    private KeyedStringDecoder() {
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }
}
