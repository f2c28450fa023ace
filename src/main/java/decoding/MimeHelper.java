package decoding;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class MimeHelper {
    private MimeHelper() {
    }

    public static String decodeArray(String text, short key1) {
        return text;
    }
}
