package support;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class DefaultMessageDecoder {
    private DefaultMessageDecoder() {
    }

    public static String decodeMessage(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }
}
