package strings;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class Glyph {
    private static final Glyph INSTANCE = new Glyph();

    private Glyph() {
    }

    public static Glyph forCode(int codePoint) {
        return INSTANCE;
    }

    public int codeOf(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromKey(int value) {
        return value;
    }

    public int toKey(int value) {
        return value;
    }
}
