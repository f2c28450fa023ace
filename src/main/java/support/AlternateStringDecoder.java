package support;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class AlternateStringDecoder {
    private AlternateStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode1(String text, short key1) {
        return text;
    }

    public static String decode2(String text, short key1) {
        return text;
    }

    public static String decode3(String text, short key1) {
        return text;
    }

    public static String decodeVariant(String text, short key1) {
        return text;
    }
}
