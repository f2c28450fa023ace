package kx;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharCodec {
    private static final CharCodec INSTANCE = new CharCodec();

    private CharCodec() {
    }

    public static CharCodec forChar(int codePoint) {
        return INSTANCE;
    }

    public int fromInt(int value) {
        return value;
    }

    public int toInt(int value) {
        return value;
    }
}
