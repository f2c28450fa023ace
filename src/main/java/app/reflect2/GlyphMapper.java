package app.reflect2;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class GlyphMapper {
    private static final GlyphMapper INSTANCE = new GlyphMapper();

    private GlyphMapper() {
    }

    public static GlyphMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
