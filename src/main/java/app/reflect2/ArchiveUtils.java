/*
 * Gathers string decoders that all give back their text argument as it is, plus a seed method that
 * gives 0. No method keeps state or reads its keys, so each result depends only on the text passed
 * in, and calls may come in any order or be repeated without changing anything.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing: each decoder gives back the text it is given, and each
 * seed is 0.
 */
public final class ArchiveUtils {

    private ArchiveUtils() {
    }

    /**
     * The short key1, short key2 form; key values never change the result, so decodeString("ab",
     * (short) 5, (short) 9) gives "ab".
     */
    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringTable(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decryptString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithMask(String text, short key1, short key2) {
        return text;
    }

    /**
     * Chosen over the short pair form when the first key is an int; it gives back text just as the
     * other two decodeString forms do.
     */
    public static String decodeString(String text, int key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    /**
     * One-key form; a null text comes back as null, since no method is called on it.
     */
    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeOffsets(String text, short key1, short key2) {
        return text;
    }

    public static String decodeChars(String text, short key1, short key2) {
        return text;
    }

    public static String unpack(String text, short key1) {
        return text;
    }

    public static String unpackPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Always 0; its value would not change any decoder's result, since no decoder here reads its
     * keys.
     */
    public static int seed() {
        return 0;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString2(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

}
