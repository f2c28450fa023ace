package app.reflect2;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CodecFactory {
    private static final CodecFactory INSTANCE = new CodecFactory();

    private CodecFactory() {
    }

    public static CodecFactory forCode(int codePoint) {
        return INSTANCE;
    }

    public int create(int value) {
        return value;
    }

    public int invoker(int value) {
        return value;
    }
}
