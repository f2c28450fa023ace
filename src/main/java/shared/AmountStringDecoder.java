package shared;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class AmountStringDecoder {
    private AmountStringDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyedPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyedPairAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecondary(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }
}
