/*
 * Holds fifteen static overloads that each take a text and one or two short keys and return that
 * same text unchanged. None of them reads its keys or any shared state, so calls may come in any
 * order.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /**
     * A null text comes back as null, because no method here dereferences its argument.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeCharsExtended(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Both keys are ignored, so decodeShifted("ab", 3, 7) returns "ab".
     */
    public static String decodeShifted(String text, short key1, short key2) {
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

    public static String decodeWithDelta(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1) {
        return text;
    }

    public static String decodeWithSeed(String text, short key1) {
        return text;
    }

    public static String of(String text, short key1) {
        return text;
    }
}
