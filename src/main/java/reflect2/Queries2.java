package reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class Queries2 {
    private Queries2() {
    }

    public static String decodeChars(String text, short key1, short key2) {
        return text;
    }
}
