package cipher;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TealCodec {
    private TealCodec() {
    }

    public static String decodeKey(String text, short key1) {
        return text;
    }
}
