/*
 * Collects string decoders with one or two keys, short or int, each returning the text argument as
 * it is, a check method that gives 0, and a public static field TABLE. Only TABLE can change, and
 * no method here reads or writes it, so each method's result depends on its text alone and calls
 * need no order.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing: each decoder gives back the text it is given, and each
 * seed is 0.
 */
public final class CheckUtils {

    private CheckUtils() {
    }

    /**
     * Starts at 0 as a static int without an initializer; it is public and not final, so other
     * classes may read and assign it directly.
     */
    public static int TABLE;

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * The short-key form; decodeString with an int key binds to the int overload instead, and both
     * give back text.
     */
    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyedString(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Two-key decode; decode(t, (short) 1, (short) 2) returns t itself.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSteppedString(String text, short key1, short key2) {
        return text;
    }

    /**
     * An int argument such as decode(t, 70000) binds here, since no short form can take it; the
     * key is not read.
     */
    public static String decode(String text, int key1) {
        return text;
    }

    public static String decodeByteStream(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns text whole, without extracting any part of it.
     */
    public static String extractGMString2(String text, short key1) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingleKey(String text, short key1) {
        return text;
    }

    public static String decodeChars(String text, short key1) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key1) {
        return text;
    }

    public static String decodeWith(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    /**
     * Gives back text unchanged; no message text is built or added.
     */
    public static String message(String text, short key1) {
        return text;
    }

    public static String decodeChars(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithDelta(String text, short key1) {
        return text;
    }

    public static String decodeSimple(String text, short key1) {
        return text;
    }

    public static String decodeBuffer(String text, short key1) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }

    /**
     * Always 0, whatever TABLE holds.
     */
    public static int check() {
        return 0;
    }

    public static String decodeStringWithKey(String text, short key1) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    /**
     * Like the other decoders, it returns text, so a null or empty text comes back the same.
     */
    public static String decodeStringPair(String text, short key1, short key2) {
        return text;
    }

}
