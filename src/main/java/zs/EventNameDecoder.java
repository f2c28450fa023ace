/*
 * Text methods keyed by one or two shorts, each returning the given text unchanged. Four names
 * (decode, decodeText, unmask, unscramble) exist in both arities, and Java picks the overload by
 * the number of arguments.
 */
package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class EventNameDecoder {
    private EventNameDecoder() {
    }

    /**
     * Both keys are ignored: decode("e", (short) 1, (short) 2) returns the same reference as
     * decode("e", (short) 1).
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * Passing an int variable here needs a (short) cast, because method calls never narrow int to
     * short.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeAlternate(String text, short key1) {
        return text;
    }

    public static String decodeFirst(String text, short key1) {
        return text;
    }

    public static String decodeKey(String text, short key1) {
        return text;
    }

    public static String decodeLabel(String text, short key1) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeOffset(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecond(String text, short key1) {
        return text;
    }

    public static String decodeSecondary(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    /**
     * Picking the two-key form over the one-key form changes nothing in the result, so callers can
     * switch between them.
     */
    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSeeds(String text, short key1, short key2) {
        return text;
    }

    /**
     * A null text is returned as null and an empty text as empty. No exception is raised for
     * either.
     */
    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
