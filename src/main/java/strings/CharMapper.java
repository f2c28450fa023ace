package strings;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    private CharMapper() {
    }

    public static CharMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
