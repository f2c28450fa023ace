/*
 * Sixteen static methods each return the text they are given, whatever keys come with it. The
 * overloads differ by key count and, for decode, by an int versus a short key. No fields exist, so
 * each result depends on the text argument alone.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Int-key decode. decode(s, 5) binds here because the literal 5 is an int, while a short
     * variable picks the short overload below.
     */
    public static String decode(String text, int key1) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * Two-key decode. Like the others, it returns the same reference, so null in gives null out.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringTable(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringTable(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decryptAlt(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
