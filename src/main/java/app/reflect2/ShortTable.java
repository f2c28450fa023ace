/*
 * Holds thirteen public short arrays and four static decode methods that return their input text
 * untouched, without reading the keys.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class ShortTable {
    /**
     * Each of these arrays has a single element. The final modifier fixes only the reference, so
     * any code can still overwrite that element, and every later reader sees the change.
     */
    public static final short[] KEY = {0};
    public static final short[] KEYS = {0};
    public static final short[] SUFFIXES = {0};
    public static final short[] TABLE = {0};
    public static final short[] VALUES = {0};
    public static final short[] codePoints = {0};
    public static final short[] data = {0};
    public static final short[] entries = {0};
    public static final short[] keys = {0};
    public static final short[] pool = {0};
    public static final short[] table = {0};
    public static final short[] tableB = {0};
    public static final short[] values = {0};

    /**
     * The private constructor stops instances from being made; every member here is static.
     */
    private ShortTable() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decrypt_entry_2(String text, short key1, short key2) {
        return text;
    }
}
