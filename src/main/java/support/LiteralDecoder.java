/*
 * Twenty-eight static methods each return their text argument unchanged. The short keys are
 * accepted but never read, and no state is shared, so any method may be called in any order.
 */
package support;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class LiteralDecoder {
    private LiteralDecoder() {
    }

    /**
     * This method returns the same reference it receives, so a null text comes back as null and an
     * empty string comes back empty.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * The one-key overload behaves like the two-key form: key1 is ignored and text is returned as
     * is.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * decode1, decode2 and decode3 differ only in name, and each hands back text whatever key1 and
     * key2 hold.
     */
    public static String decode1(String text, short key1, short key2) {
        return text;
    }

    public static String decode2(String text, short key1, short key2) {
        return text;
    }

    public static String decode3(String text, short key1, short key2) {
        return text;
    }

    public static String decodeA(String text, short key1, short key2) {
        return text;
    }

    /**
     * No character arithmetic happens here or in decodeSubtracting and decodeXoring, and each
     * returns text.
     */
    public static String decodeAdding(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLabel(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLocale(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLookupKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMessage(String text, short key1, short key2) {
        return text;
    }

    public static String decodeOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeRegion(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecondary(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSubtracting(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTertiary(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, short key1, short key2) {
        return text;
    }

    public static String decodeXoring(String text, short key1, short key2) {
        return text;
    }

    /**
     * reveal, unmask and both unscramble overloads also return text directly, so swapping one of
     * these calls for another does not change any result.
     */
    public static String reveal(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    /**
     * The two-argument unscramble ignores key1 in the same way that the three-argument one ignores
     * both keys.
     */
    public static String unscramble(String text, short key1) {
        return text;
    }
}
