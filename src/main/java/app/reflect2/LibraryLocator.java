/*
 * Thirteen overloaded static methods each return the given text; the int-keyed decryptString, like
 * the short-keyed ones, leaves its key unread, and no method holds state, so results depend on the
 * text argument alone.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing: each decoder gives back the text it is given, and each
 * seed is 0.
 */
public final class LibraryLocator {

    private LibraryLocator() {
    }

    public static String decryptString(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decryptString(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String cipher(String text, short key1) {
        return text;
    }

    /**
     * A call such as decryptString(t, 5) with an int literal lands here, because 5 is an int and
     * the short overload at the top would need a cast; passing a short variable picks that one
     * instead.
     */
    public static String decryptString(String text, int key1) {
        return text;
    }

    public static String decryptWithShiftHelper(String text, short key1) {
        return text;
    }

    public static String decryptText(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

}
