/*
 * Eight static methods take text and one short key, and each returns text as passed without
 * reading key1, so results depend on the text alone.
 */
package support;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class PlainStringDecoder {
    private PlainStringDecoder() {
    }

    /**
     * A null argument comes back as null, because text is never dereferenced.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeA(String text, short key1) {
        return text;
    }

    /**
     * The adding, subtracting and xoring variants give identical output for identical input.
     */
    public static String decodeAdding(String text, short key1) {
        return text;
    }

    public static String decodeAlternate(String text, short key1) {
        return text;
    }

    public static String decodeB(String text, short key1) {
        return text;
    }

    public static String decodeSubtracting(String text, short key1) {
        return text;
    }

    public static String decodeXoring(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
