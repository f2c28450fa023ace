package internal;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class LiteralDecoder {
    private LiteralDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLabel(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffsetKeys(String text, short key1, short key2) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
