package app.codec;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    private CharMapper() {
    }

    public static CharMapper forChar(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
