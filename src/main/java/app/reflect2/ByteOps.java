/*
 * Holds string decoders with one or two keys that return the text argument as it is, plus seed and
 * getSeed, which both give 0. Nothing is stored between calls, so calls need no order.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing: each decoder gives back the text it is given, and each
 * seed is 0.
 */
public final class ByteOps {

    private ByteOps() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeChars(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    /**
     * Overload resolution picks this form for one short key; its result matches the two-key and
     * int-key decodeChars forms for the same text.
     */
    public static String decodeChars(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Always 0, as is getSeed, so either one gives the same value.
     */
    public static int seed() {
        return 0;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    /**
     * Gives text back unchanged, even when text is null or empty.
     */
    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeStringWithMask(String text, short key1, short key2) {
        return text;
    }

    public static String decodeCharsKeyed(String text, short key1, short key2) {
        return text;
    }

    /**
     * int keys select this form; values beyond the short range are accepted but not read.
     */
    public static String decodeChars(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static int getSeed() {
        return 0;
    }

    public static String decodeWith(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

}
