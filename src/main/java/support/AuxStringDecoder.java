package support;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class AuxStringDecoder {
    private AuxStringDecoder() {
    }

    public static String decodeError(String text, short key1) {
        return text;
    }

    public static String decodeKey(String text, short key1) {
        return text;
    }

    public static String decodeMessage(String text, short key1) {
        return text;
    }
}
