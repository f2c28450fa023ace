package stringcodec;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CodePointMapper {
    private static final CodePointMapper INSTANCE = new CodePointMapper();

    private CodePointMapper() {
    }

    public static CodePointMapper forChar(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
