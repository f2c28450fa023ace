/*
 * Static methods with one or two short keys, or in one overload int keys, each return their text
 * argument as is, and the int methods checksum, nextInt, nextSeed and seed each return 0, so no
 * call here keeps or shares state and calls may come in any order.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class IntegrityChecker {
    /**
     * The private constructor keeps the class from being built; all members are static.
     */
    private IntegrityChecker() {
    }

    public static int checksum() {
        return 0;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeChars(String text, short key1) {
        return text;
    }

    public static String decodeFrom(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLabel(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Called with int arguments, such as literals, Java picks this overload over the short one
     * below, since an int does not narrow to short without a cast; both give back the same text.
     */
    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShiftHelper(String text, short key1, short key2) {
        return text;
    }

    public static String decryptString(String text, short key1, short key2) {
        return text;
    }

    public static String decryptWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String message(String text, short key1) {
        return text;
    }

    /**
     * Returns 0 on every call, so repeated calls yield no sequence of values.
     */
    public static int nextInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static String ofString(String text, short key1, short key2) {
        return text;
    }

    public static int seed() {
        return 0;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }
}
