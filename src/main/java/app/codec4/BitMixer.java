package app.codec4;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class BitMixer {
    private static final BitMixer INSTANCE = new BitMixer();

    private BitMixer() {
    }

    public static BitMixer forCode(int codePoint) {
        return INSTANCE;
    }

    public int measure(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }
}
