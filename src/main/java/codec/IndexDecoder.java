package codec;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class IndexDecoder {
    private IndexDecoder() {
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }
}
