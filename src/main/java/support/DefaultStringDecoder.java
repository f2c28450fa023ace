/*
 * Every static method here takes a text and one short key and returns that text unchanged, so the
 * key never matters and the methods all give the same result for the same text. The class has no
 * fields, so calls may come in any order.
 */
package support;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class DefaultStringDecoder {
    /**
     * The private constructor blocks instances; only the static methods are used.
     */
    private DefaultStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode1(String text, short key1) {
        return text;
    }

    public static String decode2(String text, short key1) {
        return text;
    }

    public static String decodeAdding(String text, short key1) {
        return text;
    }

    public static String decodeAlternate(String text, short key1) {
        return text;
    }

    public static String decodeB(String text, short key1) {
        return text;
    }

    /**
     * The same reference comes back: decodeEventName("open", (short) 12) returns that "open"
     * object, and a null text returns null.
     */
    public static String decodeEventName(String text, short key1) {
        return text;
    }

    public static String decodeKey(String text, short key1) {
        return text;
    }

    /**
     * Any key, zero or negative included, leaves the lookup text as it is.
     */
    public static String decodeLookupKey(String text, short key1) {
        return text;
    }

    public static String decodeMasked(String text, short key1) {
        return text;
    }

    public static String decodeMessage(String text, short key1) {
        return text;
    }

    public static String decodeMethod(String text, short key1) {
        return text;
    }

    public static String decodeName(String text, short key1) {
        return text;
    }

    public static String decodeSecondary(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeVariant(String text, short key1) {
        return text;
    }

    public static String decodeXoring(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    /**
     * An empty text comes back empty; no key changes length or characters.
     */
    public static String unscramble(String text, short key1) {
        return text;
    }
}
