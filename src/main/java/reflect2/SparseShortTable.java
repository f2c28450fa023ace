package reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class SparseShortTable {
    private SparseShortTable() {
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShort(String text, short key1) {
        return text;
    }
}
