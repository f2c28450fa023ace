/*
 * Static methods each take a text and one or two short keys and return that same text reference,
 * with no state between calls. No method reads its keys, so any key values, zero included, give
 * the same result, and a null text comes back as null.
 */
package common;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class EventNameDecoder {
    /**
     * The private constructor keeps instances from being made, so callers reach only the static
     * methods.
     */
    private EventNameDecoder() {
    }

    /**
     * Both keys are ignored, so decode(s, 1, 2) and decode(s, 0, 0) both return s.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeA(String text, short key1) {
        return text;
    }

    public static String decodeAlternate(String text, short key1) {
        return text;
    }

    public static String decodeB(String text, short key1) {
        return text;
    }

    public static String decodeC(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, short key1) {
        return text;
    }

    public static String decodeName(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
