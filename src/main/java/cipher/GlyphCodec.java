package cipher;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class GlyphCodec {
    private static final GlyphCodec INSTANCE = new GlyphCodec();

    private GlyphCodec() {
    }

    public static GlyphCodec forChar(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
