package shared;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class DefaultStringDecoder {
    private DefaultStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1) {
        return text;
    }

    public static String decodeKeyedAlt(String text, short key1) {
        return text;
    }

    public static String decodeKeyedSecond(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }
}
