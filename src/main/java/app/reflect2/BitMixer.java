/*
 * One stateless instance serves every code point, and each mapping returns its argument, so any
 * chain of calls gives back the value it began with.
 */
package app.reflect2;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class BitMixer {
    private static final BitMixer INSTANCE = new BitMixer();

    private BitMixer() {
    }

    /**
     * Ignores codePoint; forCode(65) and of(9) give the same object, so == between their results
     * is true.
     */
    public static BitMixer forCode(int codePoint) {
        return INSTANCE;
    }

    public static BitMixer of(int codePoint) {
        return INSTANCE;
    }

    public static int value() {
        return 0;
    }

    /**
     * decode(encode(x)) equals x for any int, including negative values.
     */
    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int measure(int value) {
        return value;
    }

    public int mix(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }
}
