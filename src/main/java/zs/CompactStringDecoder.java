package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class CompactStringDecoder {
    private CompactStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeSecondary(String text, short key1) {
        return text;
    }

    public static String decodeTertiary(String text, short key1) {
        return text;
    }
}
