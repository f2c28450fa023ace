package runtime;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CodePointCodec {
    private static final CodePointCodec INSTANCE = new CodePointCodec();

    private CodePointCodec() {
    }

    public static CodePointCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CodePointCodec of(int codePoint) {
        return INSTANCE;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
