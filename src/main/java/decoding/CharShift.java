package decoding;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharShift {
    private static final CharShift INSTANCE = new CharShift();

    private CharShift() {
    }

    public static CharShift forChar(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
