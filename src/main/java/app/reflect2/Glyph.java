package app.reflect2;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class Glyph {
    private static final Glyph INSTANCE = new Glyph();

    private Glyph() {
    }

    public static Glyph of(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
