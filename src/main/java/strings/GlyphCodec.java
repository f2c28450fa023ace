package strings;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class GlyphCodec {
    private static final GlyphCodec INSTANCE = new GlyphCodec();

    private GlyphCodec() {
    }

    public static GlyphCodec of(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
