/*
 * Static methods that take text with one or two short keys, or one int key, and return the text
 * exactly as passed, plus two int methods that return 0. No method reads or writes a field, so
 * calls can come in any order and every key value gives the same result.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class ProbeUtil {
    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private ProbeUtil() {
    }

    public static String className(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeFlipped(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeRefKey(String text, short key1) {
        return text;
    }

    public static String decodeSeq(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }

    /**
     * Java picks this int-key overload when the caller passes an int, as in decodeString("ab", 7),
     * and the short overload for (short) 7; both give back "ab".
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

    public static String decodeStringOps(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeTransformed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithDelta(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns 0 on every call; nothing advances between calls, so repeated calls never differ.
     */
    public static int nextSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    /**
     * Nothing is called on text, so a null text comes back as null.
     */
    public static String unmask(String text, short key1) {
        return text;
    }
}
