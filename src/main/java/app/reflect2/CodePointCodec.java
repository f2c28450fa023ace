package app.reflect2;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CodePointCodec {
    private static final CodePointCodec INSTANCE = new CodePointCodec();

    private CodePointCodec() {
    }

    public static CodePointCodec of(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
