package reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static String decodePadded(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }
}
