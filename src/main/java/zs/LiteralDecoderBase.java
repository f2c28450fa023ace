package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class LiteralDecoderBase {
    private LiteralDecoderBase() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeOffset(String text, short key1, short key2) {
        return text;
    }
}
