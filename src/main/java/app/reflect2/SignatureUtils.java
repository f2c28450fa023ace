/*
 * Gathers many static methods under one class. The String methods return their text argument as is
 * and ignore every key, while getBuilderSize and nextSeed return 0. Overloads differ only in key
 * count or in short versus int keys, so the argument types pick one: two int literals resolve to
 * the int forms, and short variables pick the short forms. No fields exist, so no call depends on
 * another.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing: each decoder gives back the text it is given, and each
 * seed is 0.
 */
public final class SignatureUtils {

    /**
     * The private constructor blocks instances; every member is static.
     */
    private SignatureUtils() {
    }

    /**
     * Returns the same reference it was given, so decode(null, k) yields null and an empty text
     * stays empty. key1 is never read.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * Two-key form. Because both keys are ignored, decode("abc", (short) 3, (short) 7) returns
     * "abc".
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWith(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithSeed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShortTable(String text, short key1) {
        return text;
    }

    /**
     * Int-key overload of decodePair. A call such as decodePair(s, 1, 2) with int literals lands
     * here, because literals are int and method choice does not narrow them to short.
     */
    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String decodeWith(String text, short key1) {
        return text;
    }

    public static String decodeStringTable(String text, short key1) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeOneKey(String text, short key1) {
        return text;
    }

    public static String decodeWithSeed(String text, short key1) {
        return text;
    }

    public static String decryptWithKey(String text, short key1) {
        return text;
    }

    public static String decryptWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }

    /**
     * Returns 0 on every call; its result never depends on earlier calls.
     */
    public static int getBuilderSize() {
        return 0;
    }

    public static String decodeStringTable(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeError(String text, short key1) {
        return text;
    }

    public static String decodeWithCipher(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePrintable(String text, short key1, short key2) {
        return text;
    }

    public static String text(String text, short key1) {
        return text;
    }

    /**
     * Returns 0 on each call. No field advances between calls, so successive seeds are equal.
     */
    public static int nextSeed() {
        return 0;
    }

    public static String decodeStepped(String text, short key1, short key2) {
        return text;
    }

    /**
     * Int-key twin of the short decodeWith. Both return text unchanged, so whichever overload
     * binds, the result is the same.
     */
    public static String decodeWith(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithDelta(String text, short key1) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString2(String text, short key1) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1) {
        return text;
    }

    public static String decodeChars(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decodeLabel(String text, short key1) {
        return text;
    }

}
