package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class SimpleStringDecoder {
    private SimpleStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeMessage(String text, short key1) {
        return text;
    }

    public static String decodeName(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
