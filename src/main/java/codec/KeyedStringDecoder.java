package codec;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class KeyedStringDecoder {
    private KeyedStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeIndexed(String text, short key1) {
        return text;
    }

    public static String decodeSeeded(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
