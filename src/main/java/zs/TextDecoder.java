/*
 * Ten static methods return their text argument for any key; two of them are decode overloads,
 * told apart by taking one or two short keys. Nothing is stored, so calls may come in any order.
 */
package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeForward(String text, short key1) {
        return text;
    }

    /**
     * The characters keep their order, so decodeReverse and decodeForward give equal results for
     * the same text and key.
     */
    public static String decodeReverse(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1) {
        return text;
    }

    public static String decodeWithSeed(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    /**
     * The output length always equals the input length, and an empty text comes back empty.
     */
    public static String unpack(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
