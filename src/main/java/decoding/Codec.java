package decoding;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class Codec {
    private static final Codec INSTANCE = new Codec();

    private Codec() {
    }

    public static Codec forChar(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
