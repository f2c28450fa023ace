/*
 * Provides static text functions that all return their text argument itself, whatever keys they
 * receive, plus seed methods that return 0. Because the keys are never read, every call returns
 * the same reference it was given, null included, and has no side effects. The overloads differ
 * only in their key parameter types, so Java picks one by the argument types at each call site.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class AppBootstrap {
    /**
     * The private constructor leaves only the static members usable.
     */
    private AppBootstrap() {
    }

    public static String acceptBoth(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * An int key binds to this overload and a short key to the short overload below; both return
     * the same result.
     */
    public static String decode(String text, int key1) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeDual(String text, short key1, short key2) {
        return text;
    }

    public static String decodeInPlace(String text, short key1, short key2) {
        return text;
    }

    /**
     * Accepts an int first key with a short second key; the text still comes back unchanged.
     */
    public static String decodeKeyed(String text, int key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyedString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodePaired(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    /**
     * Has int, one-short and two-short forms, all returning text.
     */
    public static String decodeShiftedString(String text, int key1) {
        return text;
    }

    public static String decodeShiftedString(String text, short key1) {
        return text;
    }

    public static String decodeShiftedString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShortAndString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShortKey(String text, short key1) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }

    public static String decodeSteppedString(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeString exists with two keys and with one; either form returns text.
     */
    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeStringC(String text, short key1) {
        return text;
    }

    public static String decodeStringTable(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringTable(String text, short key1) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTable(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeVariantString(String text, short key1) {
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

    public static String decodeWithShiftHelper(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    public static String decryptShiftedString(String text, short key1) {
        return text;
    }

    /**
     * getCurrentSeed, getSeed and seed each return the constant 0 and keep no state between calls.
     */
    public static int getCurrentSeed() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    /**
     * Despite its parameters, returns text without parsing it.
     */
    public static String parseOctDigits(String text, short key1) {
        return text;
    }

    public static int seed() {
        return 0;
    }

    public static String text(String text, short key1, short key2) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Like every text method here, returns its argument unchanged.
     */
    public static String unscramble(String text, short key1) {
        return text;
    }
}
