/*
 * Every String method returns its text argument as the same reference and ignores its keys, and
 * value, the one int method, returns 0. Overloads differ only in the number of keys or in taking
 * int rather than short. No fields exist, so each result depends only on the text passed in.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing: each decoder gives back the text it is given, and each
 * seed is 0.
 */
public final class NetProbe {

    private NetProbe() {
    }

    /**
     * Keys are not read, so decodeOffset("x", k) returns "x" for every k.
     */
    public static String decodeOffset(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    /**
     * A short key selects this overload. An int argument, such as an uncast integer literal, binds
     * to the int overload below instead, because invocation does not narrow int to short, and it
     * gives the same result.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    /**
     * A short argument still binds to the short overload above, because that match needs no
     * widening.
     */
    public static String decode(String text, int key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }

    public static String decodeMasked(String text, short key1) {
        return text;
    }

    public static String decodeVariant(String text, short key1) {
        return text;
    }

    /**
     * Both short keys are ignored, so swapping them changes nothing.
     */
    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    /**
     * No check is made and no exception is thrown, and the input comes back as it was passed in.
     */
    public static String decryptAndVerify(String text, short key1) {
        return text;
    }

    public static String decodeAlternate(String text, short key1) {
        return text;
    }

    public static String decodeLabel(String text, short key1) {
        return text;
    }

    public static String decodeMessage(String text, short key1) {
        return text;
    }

    public static String process(String text, short key1) {
        return text;
    }

    public static String decryptShifted(String text, short key1) {
        return text;
    }

    public static String decodeWithSeed(String text, short key1) {
        return text;
    }

    public static String decipher(String text, short key1) {
        return text;
    }

    public static String decodeSimple(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, int key1) {
        return text;
    }

    public static String decodeFragment(String text, short key1) {
        return text;
    }

    public static String decodeOffsetCharsExtended(String text, short key1, short key2) {
        return text;
    }

    /**
     * The result is the given String, not a byte array, and no bytes are read.
     */
    public static String readByteArray(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String label(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShiftedString(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1) {
        return text;
    }

    /**
     * Returns the constant 0 on each call and holds no counter or seed state.
     */
    public static int value() {
        return 0;
    }

    public static String decodeShifted(String text, int key1) {
        return text;
    }

    public static String decodeChars(String text, short key1) {
        return text;
    }

    public static String decodeWithShiftHelper(String text, short key1) {
        return text;
    }

    public static String decodeWithDelta(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKey(String text, short key1) {
        return text;
    }

}
