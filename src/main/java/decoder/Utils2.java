package decoder;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class Utils2 {
    private Utils2() {
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }
}
