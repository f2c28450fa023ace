/*
 * Single-key text methods that each return their text argument untouched, whatever key is passed.
 * The class keeps no state, so the methods are interchangeable and can be called in any order.
 */
package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class DefaultStringDecoder {
    /**
     * Private constructor: only the static methods can be reached.
     */
    private DefaultStringDecoder() {
    }

    /**
     * decode("x", (short) 0) and decode("x", Short.MIN_VALUE) both yield the same "x" reference,
     * and a null text yields null.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeAlt(String text, short key1) {
        return text;
    }

    public static String decodeAlternate(String text, short key1) {
        return text;
    }

    public static String decodeId(String text, short key1) {
        return text;
    }

    public static String decodeKey(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1) {
        return text;
    }

    public static String decodeLabel(String text, short key1) {
        return text;
    }

    public static String decodeMasked(String text, short key1) {
        return text;
    }

    public static String decodeMessage(String text, short key1) {
        return text;
    }

    public static String decodeName(String text, short key1) {
        return text;
    }

    public static String decodeOffset(String text, short key1) {
        return text;
    }

    public static String decodeSecondary(String text, short key1) {
        return text;
    }

    /**
     * Takes one key, while ArgStringDecoder.decodeShifted takes two, so a call written for one
     * will not compile against the other.
     */
    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeTag(String text, short key1) {
        return text;
    }

    public static String decodeTertiary(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeVariant(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithSeed(String text, short key1) {
        return text;
    }

    /**
     * The key is never combined with the characters, so the output length always equals the input
     * length.
     */
    public static String decodeXor(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unpack(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
