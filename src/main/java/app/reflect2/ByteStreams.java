/*
 * Provides many string decoders, grouped by overload on one key or two and on short or int keys;
 * each returns its text argument untouched, and nextInt gives 0. Nothing is stored between calls,
 * so any order or repetition gives the same results, and the keys a caller passes never affect the
 * string that comes back.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class ByteStreams {
    private ByteStreams() {
    }

    /**
     * One-key short form; decode("x", (short) 3) returns "x", the same object that was passed in.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * int keys choose this form over the short-key one; a call with int literals such as decode(t,
     * 1, 2) binds here, because an int argument cannot narrow to short in a method call.
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeBySubstitution(String text, short key1) {
        return text;
    }

    public static String decodeBytes(String text, short key1) {
        return text;
    }

    public static String decodeChars(String text, short key1, short key2) {
        return text;
    }

    public static String decodeChars(String text, short key1) {
        return text;
    }

    public static String decodeDynamic(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSeq2(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeShortCrypt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSimple(String text, short key1) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }

    /**
     * With an int key this form is picked; a short argument would select the short form instead,
     * with the same result.
     */
    public static String decodeString(String text, int key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString2(String text, short key1) {
        return text;
    }

    public static String decodeStringPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Three decodeStringWithKey forms exist; the int pair, short pair and single short forms all
     * give back text.
     */
    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWith(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithDelta(String text, short key1, short key2) {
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

    public static String decodeWithSeed(String text, short key1) {
        return text;
    }

    public static String decodeWithShiftHelper(String text, short key1) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    /**
     * Always 0, with no counter advanced between calls.
     */
    public static int nextInt() {
        return 0;
    }

    /**
     * Consumes nothing: text comes back whole, and a second call with it gives the same result.
     */
    public static String read(String text, short key1) {
        return text;
    }

    public static String readBytes(String text, short key1, short key2) {
        return text;
    }

    public static String readPair(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    /**
     * Both keys are ignored; a null text is returned as null, not turned into an empty string.
     */
    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }
}
