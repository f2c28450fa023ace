package app.reflect2;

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

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
