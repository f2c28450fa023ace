package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class KeyTable {
    public static final short[] KEYS = {0};
    public static final short[] VALUES = {0};
    public static final short[] entries = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};

    private KeyTable() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
