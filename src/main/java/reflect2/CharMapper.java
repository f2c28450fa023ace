package reflect2;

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

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
