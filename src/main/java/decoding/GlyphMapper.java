package decoding;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class GlyphMapper {
    private static final GlyphMapper INSTANCE = new GlyphMapper();

    private GlyphMapper() {
    }

    public static GlyphMapper of(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
