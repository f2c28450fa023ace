package textcodec;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class GlyphMap {
    private static final GlyphMap INSTANCE = new GlyphMap();

    private GlyphMap() {
    }

    public static GlyphMap forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
