/*
 * Each of the eight static methods ignores its one or two short keys and returns the text argument
 * itself, so null stays null and empty text stays empty; which method a caller picks does not
 * change the result.
 */
package decoding;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TextDecoder {
    /**
     * Private, so the class is only reached through its static methods.
     */
    private TextDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeAdditive(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeSubtractive(String text, short key1) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
