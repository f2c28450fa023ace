package codec;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CodePointMapper {
    private static final CodePointMapper INSTANCE = new CodePointMapper();

    private CodePointMapper() {
    }

    public static CodePointMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
