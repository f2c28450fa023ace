package textcodec;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class GlyphTable {
    private static final GlyphTable INSTANCE = new GlyphTable();

    private GlyphTable() {
    }

    public static GlyphTable forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
