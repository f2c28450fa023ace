package cipher;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class SilverCodec {
    private SilverCodec() {
    }

    public static String decodeMessage(String text, short key1, short key2) {
        return text;
    }
}
