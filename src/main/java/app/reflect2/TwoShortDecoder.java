package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TwoShortDecoder {
    private TwoShortDecoder() {
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }
}
