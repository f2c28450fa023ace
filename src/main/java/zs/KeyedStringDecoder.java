/*
 * Eight static methods each return their text argument as the result; no key changes it, and no
 * method calls another, so any of them can be called in any order.
 */
package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class KeyedStringDecoder {
    private KeyedStringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * This overload differs from the one-key decode only by a second key, which is also unread; a
     * null text comes back as null.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLabel(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeSingleKey(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String restore(String text, short key1) {
        return text;
    }

    public static String unpack(String text, short key1) {
        return text;
    }
}
