package cipher;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class BlueCodec {
    private BlueCodec() {
    }

    public static String decodeKey(String text, short key1) {
        return text;
    }

    public static String decodeMessage(String text, short key1, short key2) {
        return text;
    }
}
