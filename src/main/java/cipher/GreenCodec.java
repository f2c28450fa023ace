package cipher;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class GreenCodec {
    private GreenCodec() {
    }

    public static String decodeKey(String text, short key1) {
        return text;
    }
}
