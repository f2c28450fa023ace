package common;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class SecondaryStringDecoder {
    private SecondaryStringDecoder() {
    }

    public static String decodeA(String text, short key1) {
        return text;
    }

    public static String decodeB(String text, short key1) {
        return text;
    }

    public static String decodeC(String text, short key1) {
        return text;
    }
}
