/*
 * Every static method returns its text argument as given and never reads the keys or any
 * character. Empty, null or any other input therefore comes back equal to itself, whichever of the
 * fourteen methods is called.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TextDecoder {
    private TextDecoder() {
    }

    /**
     * A plain int argument such as decode(s, 5) resolves to this overload, because Java does not
     * narrow an int to short when choosing a method. Casting to short selects the next one
     * instead, with the same result.
     */
    public static String decode(String text, int key1) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * Both keys are ignored, so swapping them or passing zero leaves the result unchanged.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLabel(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingleKey(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    /**
     * Like decode, decodeString exists in one-key and two-key forms that return identical results.
     */
    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSalt(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
